/*
 * Station picker that passes its search text to InPresenter.searchStations as a line code. The
 * stations found come back through InActivity.showStations into loadLineStations.
 */
package com.app.shanghai.metro.ui.bom.inStation;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.bom.widget.SelectDialog;

import java.util.List;

class InSelectDialog extends SelectDialog {
    final InActivity activity;

    InSelectDialog(InActivity activity, Context context, List list, SelectDialog.Callback callback) {
        super(context, list, callback);
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onSearchText(String text) {
        // Each call starts a new search and cancels any search still in flight.
        activity.inPresenter.searchStations(text);
    }
}
