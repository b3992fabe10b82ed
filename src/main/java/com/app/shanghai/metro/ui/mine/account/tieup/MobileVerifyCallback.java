/*
 * Handles the reply to the request that sends a verification code. On errCode "9999" it starts the
 * resend countdown; on any other code, or on a business error, it shows the server's message. It
 * also hides the loading indicator that sendCode showed.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.MobileVerifRes;
import com.app.shanghai.metro.utils.StringUtils;

class MobileVerifyCallback extends RpcSubscriber {
    final TieUpNewPhoneActivity activity;

    MobileVerifyCallback(TieUpNewPhoneActivity activity, Context context) {
        super(context);
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        onMobileVerified((MobileVerifRes) response);
    }

    /**
     * Uses the framework's isDestroyed(), so the message and the hiding of the loading indicator
     * happen only while the activity is alive.
     */
    @Override
    protected void onBusinessError(String code, String message) {
        if(!activity.isDestroyed()) {
            activity.showToast2(message);
            activity.hideLoading();
        }
    }

    /**
     * Hides loading before the destroyed check, so that call runs even after onDestroy. The branch
     * below then reads the activity's own destroyed flag.
     */
    protected void onMobileVerified(MobileVerifRes mobileVerifRes) {
        activity.hideLoading();
        if(! activity.destroyed){
            if(StringUtils.equals(mobileVerifRes.errCode, "9999")) {
                activity.startCountdown();
            }else {
                activity.showToast2(mobileVerifRes.errMsg);
            }
        }
    }
}
