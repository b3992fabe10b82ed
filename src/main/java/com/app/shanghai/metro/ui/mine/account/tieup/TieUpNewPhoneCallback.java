/*
 * Handles the reply to a request issued from TieUpNewPhoneActivity. onBusinessSuccess casts the
 * response to commonRes. An errCode of "9999" leads to openPhoneService, and any other code shows
 * errMsg through showToast2. On a business error only the loading indicator is hidden.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.commonRes;
import com.app.shanghai.metro.utils.StringUtils;

class TieUpNewPhoneCallback extends ViewRpcObserver {
    final TieUpNewPhoneActivity activity;

    TieUpNewPhoneCallback(TieUpNewPhoneActivity activity2, BaseView baseView) {
        super(baseView);
        this.activity = activity2;
        // always false; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        handleResult((commonRes) baseResponse);
    }

    protected void handleResult(commonRes commonres) {
        // isDestroyed is checked first, so a reply that arrives after the activity has closed
        // touches no views.
        if (!this.activity.isDestroyed()) {
            this.activity.hideLoading();
            if (StringUtils.equals(commonres.errCode, "9999")) {
                this.activity.openPhoneService();
            } else {
                this.activity.showToast2(commonres.errMsg);
            }
        }
    }

    @Override
    protected void onBusinessError(String str, String str2) {
        // On this path only loading is dismissed, and neither error string is displayed.
        if (!this.activity.isDestroyed()) {
            this.activity.hideLoading();
        }
    }
}
