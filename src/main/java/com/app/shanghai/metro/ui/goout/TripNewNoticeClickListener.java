/*
 * Opens a RunInfoDialog with the text in TripFragmentNew's tvNotice when the attached view is
 * clicked. The text is read at click time, so later updates to the notice are shown.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.arrivalreminding.dialog.RunInfoDialog;

class TripNewNoticeClickListener implements View.OnClickListener {

    final TripFragmentNew fragment;

    TripNewNoticeClickListener(TripFragmentNew tripFragmentNew) {
        fragment = tripFragmentNew;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View itemView) {
        new RunInfoDialog(fragment.activity, fragment.tvNotice.getText().toString()).show();
    }
}
