/*
 * SelectDialog used by OutActivity that sends whatever search text it reports to the activity's
 * presenter.
 */
package com.app.shanghai.metro.ui.bom.outStation;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.bom.bean.MLine;
import com.app.shanghai.metro.ui.bom.widget.SelectDialog;

import java.util.List;

class StationSelectDialog extends SelectDialog {

    final OutActivity activity;

    StationSelectDialog(OutActivity activity, Context context, List<? extends MLine> lines,
                        Callback callback) {
        super(context, lines, callback);
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * The text goes straight to searchStations, so an empty string is passed on as is.
     */
    @Override public void onSearchText(String text) {
        activity.presenter.searchStations(text);
    }
}
