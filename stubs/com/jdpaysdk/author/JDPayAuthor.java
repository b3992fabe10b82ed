// Stand-in for the JD Pay account-opening SDK. No JD client is here: openAccount answers the
// caller's onActivityResult (result code 1024, extra "jdpay_Result") with payStatus
// "JDP_PAY_CANCEL". Only a test may set another status (setPayStatusForTest).
package com.jdpaysdk.author;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.host.SdkReplyActivity;

public class JDPayAuthor {
    static final int RESULT_CODE = 1024;
    static final int REQUEST_CODE = 1024;
    private static volatile String payStatusForTest;

    /** For tests only: payStatus of every following request; null restores "JDP_PAY_CANCEL". */
    public static void setPayStatusForTest(String payStatus) {
        payStatusForTest = payStatus;
    }

    public void openAccount(Activity activity, String merchant, String appId, String bizType, String data) {
        JSONObject result = new JSONObject();
        String status = payStatusForTest;
        result.put("payStatus", status != null ? status : "JDP_PAY_CANCEL");
        Bundle reply = new Bundle();
        reply.putString("jdpay_Result", result.toJSONString());
        SdkReplyActivity.answer(activity, REQUEST_CODE, RESULT_CODE, reply);
    }
}
