/*
 * Reacts to the confirm button of a MessageDialog opened from LostFindMainActivity by passing a
 * fixed number to Navigator.dialPhone.
 */
package com.app.shanghai.metro.ui.lostfound.main;

import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.widget.MessageDialog;

/**
 * Listener for the found-item dialog; confirming calls the lost and found centre, whose number
 * the dialog shows.
 */
class FoundDialogListener implements MessageDialog.OnSelectListener {
    final LostFindMainActivity activity;

    FoundDialogListener(LostFindMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnSureClick() {
        // The activity is passed along with the number; nothing else happens on confirm.
        Navigator.dialPhone(activity, "000-00000000");
    }
}
