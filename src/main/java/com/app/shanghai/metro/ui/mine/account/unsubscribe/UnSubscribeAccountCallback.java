/*
 * Receives the metro-pay account lookup started by UnSubscribeEnsureActivity.loadAccountInfo. When
 * errCode is "9999", it stores the returned MetroPayAccountInfo in the activity's accountInfo
 * field. tryUnSubscribe later reads that field for its negative-balance check. On any other code,
 * or on a business error, the field keeps its previous value, null if nothing was stored.
 */
package com.app.shanghai.metro.ui.mine.account.unsubscribe;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.MetroPayAccountInfoRes;
import com.app.shanghai.metro.utils.StringUtils;

class UnSubscribeAccountCallback extends RpcSubscriber {
    final UnSubscribeEnsureActivity activity;

    UnSubscribeAccountCallback(UnSubscribeEnsureActivity unSubscribeEnsureActivity, Context context) {
        super(context);
        this.activity = unSubscribeEnsureActivity;
        // always false; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        handleResult((MetroPayAccountInfoRes) baseResponse);
    }

    @Override
    protected void onBusinessError(String str, String str2) {
    }

    protected void handleResult(MetroPayAccountInfoRes metroPayAccountInfoRes) {
        if (StringUtils.equals(metroPayAccountInfoRes.errCode, "9999")) {
            this.activity.accountInfo = metroPayAccountInfoRes.metroPayAccountInfo;
        }
    }
}
