/*
 * Forwards a click to the activity's showNoticeDialog, passing the TextView bound at creation and
 * the clicked view. The handler thus receives a TextView that can differ from the view that was
 * tapped.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.view.View;
import android.widget.TextView;

final class TextViewClickListener implements View.OnClickListener {
    private final StationDetailsActivity activity;
    private final TextView               textView;

    private TextViewClickListener(StationDetailsActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    public static View.OnClickListener create(StationDetailsActivity activity, TextView textView) {
        return new TextViewClickListener(activity, textView);
    }

    @Override
    public void onClick(View view) {
        this.activity.showNoticeDialog(this.textView, view);
    }
}
