/*
 * Turns a view click into a call to HistoryTripActivity.onBackClick, which finishes that activity.
 */
package com.app.shanghai.metro.ui.goout.history;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private final HistoryTripActivity activity;

    private BackClickListener(HistoryTripActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this factory is the only way to get a listener tied to one
     * activity.
     */
    public static View.OnClickListener create(HistoryTripActivity activity) {
        return new BackClickListener(activity);
    }

    @Override
    public void onClick(View p1) {
        activity.onBackClick(p1);
    }
}
