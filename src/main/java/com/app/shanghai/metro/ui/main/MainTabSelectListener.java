/*
 * Tab selection listener for MainBottomNavigationView that passes the chosen position straight to
 * MainActivity.selectTab. Instances come only from create, since the constructor is private.
 */
package com.app.shanghai.metro.ui.main;

import com.app.shanghai.metro.widget.MainBottomNavigationView;

final class MainTabSelectListener implements MainBottomNavigationView.OnTabSelectListener {
    private final MainActivity activity;

    private MainTabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        activity.selectTab(position);
    }

     public static MainBottomNavigationView.OnTabSelectListener create(MainActivity activity) {
        return new MainTabSelectListener(activity);
    }
}
