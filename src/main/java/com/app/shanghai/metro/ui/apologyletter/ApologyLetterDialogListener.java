/*
 * Handles item picks in a SelectDialog opened from the letter list screen. Picking the first item
 * opens the apply screen when a user is logged in and the login screen otherwise.
 */
package com.app.shanghai.metro.ui.apologyletter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.widget.SelectDialog;

class ApologyLetterDialogListener implements SelectDialog.SelectDialogListener {

    final ApologyLetterListActivity activity;

    ApologyLetterDialogListener(ApologyLetterListActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Only position 0 is handled, and any other position does nothing, so adding items to the
     * dialog means adding cases here.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        switch (position) {
            case 0:
                // The first item needs a logged-in user, otherwise the login page opens
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    Navigator.startApologyLetterApply(activity);
                } else {
                    Navigator.startLogin(activity);
                }
        }
    }
}
