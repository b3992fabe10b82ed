/*
 * Click handler for the action-bar item set in DebitModeActivity.setActionBar; it opens the help
 * page through Navigator, with the activity as the context.
 */
package com.app.shanghai.metro.ui.mine.wallet.debitmode;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;

class HelpClickListener implements View.OnClickListener {
    final DebitModeActivity activity;

    HelpClickListener(DebitModeActivity activity) {
        this.activity = activity;
        // Never runs; only keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View v) {
        Navigator.openHelp(activity);
    }
}
