/*
 * Forwards a view click to HistoryTripActivity.onCloseClick, which finishes the activity. The
 * private constructor leaves create as the only way to build one.
 */
package com.app.shanghai.metro.ui.goout.history;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private final HistoryTripActivity activity;

    private CloseClickListener(HistoryTripActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(HistoryTripActivity activity) {
        return new CloseClickListener(activity);
    }

    @Override
    public void onClick(View p1) {
        activity.onCloseClick(p1);
    }
}
