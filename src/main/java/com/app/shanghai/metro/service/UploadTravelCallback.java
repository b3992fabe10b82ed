/*
 * RPC callback for travel-flow uploads. Success code 9999 clears the locally stored travel flow
 * list. Any other code, or a business error, only logs, so the list stays in place for the next
 * upload attempt.
 */
package com.app.shanghai.metro.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;
import com.app.shanghai.metro.ticket.AppDataStore;

class UploadTravelCallback extends RpcSubscriber {

    final UploadTravelService service;

    UploadTravelCallback(UploadTravelService uploadTravelService, Context context) {
        super(context);
        this.service = uploadTravelService;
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
        Log.e("UploadTravelService", "上传失败下次继续上传");
    }

    public void handleResponse(commonRes rsp) {
        if (TextUtils.equals("9999", rsp.errCode)) {
            // Clearing only on success means the records are resent until the server accepts them.
            // The owning service serves as the Context for this step.
            AppDataStore.clearTravelFlowList(this.service);
        } else {
            Log.e("UploadTravelService", "上传失败下次继续上传");
        }
    }

}
