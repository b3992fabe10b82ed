/*
 * Opens the web page held in a StatusTag's extra field when its view is clicked, passing an empty
 * title to Navigator.openWebPage. A null or empty extra makes the click do nothing.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;

class OpenUrlClickListener implements View.OnClickListener {
    final StationDetailsActivity activity;
    final StationDetailsActivity.StatusTag item;

    OpenUrlClickListener(StationDetailsActivity activity, StationDetailsActivity.StatusTag item) {
        this.activity = activity;
        this.item = item;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View view) {
        // extra is read at click time, so the listener uses the tag's value as it stands then.
        if (!TextUtils.isEmpty(item.extra)) {
            Navigator.openWebPage(activity, "", item.extra);
        }
    }
}
