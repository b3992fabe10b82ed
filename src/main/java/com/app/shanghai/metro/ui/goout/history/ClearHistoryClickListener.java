/*
 * Forwards a view click to HistoryTripActivity.showClearDialog. That method either toasts that the
 * list is empty or asks for confirmation before all trips are cleared.
 */
package com.app.shanghai.metro.ui.goout.history;

import android.view.View;

final class ClearHistoryClickListener implements View.OnClickListener {
    private final HistoryTripActivity activity;

    private ClearHistoryClickListener(HistoryTripActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p1) {
        activity.showClearDialog(p1);
    }

    public static View.OnClickListener create(HistoryTripActivity activity) {
        return new ClearHistoryClickListener(activity);
    }
}
