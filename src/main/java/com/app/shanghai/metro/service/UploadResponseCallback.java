/*
 * RPC callback for the common-status request that RecvMsgIntentService sends after the device
 * token changes. On success code 9999 it stores the returned auth token. Business errors are
 * ignored. Responses are cast to commonRes, so this callback fits only requests that answer with
 * that type.
 */
package com.app.shanghai.metro.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

class UploadResponseCallback extends RpcSubscriber {

    final RecvMsgIntentService service;

    UploadResponseCallback(RecvMsgIntentService recvMsgIntentService, Context context) {
        super(context);
        this.service = recvMsgIntentService;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onBusinessSuccess(BaseResponse response) {
        handleResponse((commonRes) response);
    }

    @Override
    protected void onBusinessError(String errCode, String errInfo) {
    }

    public void handleResponse(commonRes rsp) {
        // Any other code leaves the stored auth token unchanged.
        if (TextUtils.equals("9999", rsp.errCode)) {
            AppUserInfoUitl.getInstance().saveAuthToken(rsp.authToken);
        }
    }

}
