/*
 * Handles a plain, non-debounced click on the tie-up success screen. It logs the current user out
 * through AppUserInfoUitl, then starts MainActivity from the success activity with an int extra
 * "tabIndex" set to 4. Each tap runs the whole sequence again.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

class TieUpSuccessHomeClick implements View.OnClickListener {
    final TieUpSuccessActivity activity;

    TieUpSuccessHomeClick(TieUpSuccessActivity tieUpSuccessActivity) {
        this.activity = tieUpSuccessActivity;
        // always false; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View view) {
        // The logout call is made before the Intent is built and started.
        AppUserInfoUitl.getInstance().loginOut();
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.putExtra("tabIndex", 4);
        this.activity.startActivity(intent);
    }
}
