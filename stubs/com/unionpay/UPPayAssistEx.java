// Stand-in for the UnionPay payment SDK. No UnionPay client is here: startPay answers the
// caller's onActivityResult with pay_result "cancel" (unpaid), and the secure-element query
// answers an error. Only a test may set another payment answer (setPayResultForTest).
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alipay.mobile.framework.host.SdkReplyActivity;

public final class UPPayAssistEx {
    static final int REQUEST_PAY = 10;
    private static volatile String payResultForTest;

    private UPPayAssistEx() {
    }

    /** For tests only: pay_result of every following payment ("success", "fail"); null restores "cancel". */
    public static void setPayResultForTest(String payResult) {
        payResultForTest = payResult;
    }

    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        Bundle reply = new Bundle();
        String result = payResultForTest;
        reply.putString("pay_result", result != null ? result : "cancel");
        SdkReplyActivity.answer(activity, REQUEST_PAY, Activity.RESULT_OK, reply);
        // This stub always returns 0, so callers never see the library's code for a missing
        // payment plugin.
        return 0;
    }

    public static void getSEPayInfo(Context context, UPQuerySEPayInfoCallback callback) {
        callback.onError("", "", "01", "no secure-element payment on this device");
    }
}
