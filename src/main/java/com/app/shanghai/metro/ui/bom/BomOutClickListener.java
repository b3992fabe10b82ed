/*
 * Exit button handler: shows the same dialog layout and texts as the entry button, but its confirm
 * listener is BomInNavListener, which opens InActivity.
 */
package com.app.shanghai.metro.ui.bom;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.metro.widget.MessageDialog;

class BomOutClickListener implements View.OnClickListener {

    final BomActivity activity;

    BomOutClickListener(BomActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View v) {
        // 去进站
        new MessageDialog(activity, activity.getString(R.string.dialog_title), "", true, new BomInNavListener(this),
                R.layout.message_eight_dialog).showDialog()
                .setSureValue(activity.getString(R.string.confirm_ride)).setCancelValue(activity.getString(R.string.dialog_cancel))
                .setCancelColor().setSureColor()
                .setMsgValue("<font color='#FF0000'>" + activity.getString(R.string.cloud_warning) + "</font>");
    }
}
