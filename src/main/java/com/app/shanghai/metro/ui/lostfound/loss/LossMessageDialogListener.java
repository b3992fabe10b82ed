/*
 * Confirm handler for a MessageDialog: pressing the sure button closes the LossActivity by calling
 * finish.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import com.app.shanghai.metro.widget.MessageDialog;

class LossMessageDialogListener implements MessageDialog.OnSelectListener {

    final LossActivity activity;
    LossMessageDialogListener(LossActivity lossActivity) {
        activity = lossActivity;
    }


    @Override
    public void OnSureClick() {
        activity.finish();
    }
}
