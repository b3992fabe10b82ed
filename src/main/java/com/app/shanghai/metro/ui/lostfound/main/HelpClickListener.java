/*
 * Click listener that holds one LostFindMainActivity and forwards every click, with the clicked
 * view, to its onHelpClick; create builds a new instance on each call.
 */
package com.app.shanghai.metro.ui.lostfound.main;

import android.view.View;

final class HelpClickListener implements View.OnClickListener {
    private final LostFindMainActivity activity;

    private HelpClickListener(LostFindMainActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(LostFindMainActivity activity) {
        return new HelpClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onHelpClick(view);
    }
}
