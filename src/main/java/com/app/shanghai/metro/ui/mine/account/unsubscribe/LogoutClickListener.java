/*
 * On the unsubscribe success screen, a click logs the current user out through the shared
 * user-info singleton and then hands the activity to the navigator's post-logout route.
 */
package com.app.shanghai.metro.ui.mine.account.unsubscribe;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

class LogoutClickListener implements View.OnClickListener {
    final UnSubscribeSuccessActivity activity;

    LogoutClickListener(UnSubscribeSuccessActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View view) {
        // Logout runs before navigation, and the activity is passed as the Context used to start
        // the next screen.
        AppUserInfoUitl.getInstance().loginOut();
        Navigator.navigateAfterLogout((Context) activity);
    }
}
