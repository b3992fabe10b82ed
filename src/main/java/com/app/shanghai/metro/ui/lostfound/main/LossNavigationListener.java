/*
 * Confirm-button handler for the lost-item dialog in LostFindMainActivity: on confirm it starts
 * LossActivity from the held activity, using an Intent that carries no extras.
 */
package com.app.shanghai.metro.ui.lostfound.main;

import android.content.Intent;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.lostfound.loss.LossActivity;
import com.app.shanghai.metro.widget.MessageDialog;

class LossNavigationListener implements MessageDialog.OnSelectListener {

    final LostFindMainActivity activity;

    LossNavigationListener(LostFindMainActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void OnSureClick() {
        Intent intent = new Intent(activity, LossActivity.class);
        activity.startActivity(intent);
    }
}
