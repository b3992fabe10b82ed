/*
 * Click listener that sends every click it receives to activity.onHeaderClick, passing along the
 * clicked view.
 */
package com.app.shanghai.metro.ui.search;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {
    private final SearchStationActivity activity;
    private SearchClickListener(SearchStationActivity activity) {
        this.activity = activity;
    }
    @Override public void onClick(View view) {
        activity.onHeaderClick(view);
    }
    public static View.OnClickListener create(SearchStationActivity activity) {
        return new SearchClickListener(activity);
    }
}
