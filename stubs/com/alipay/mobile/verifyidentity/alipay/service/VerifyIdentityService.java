// Stand-in for the mPaaS identity-verification service. There is no verification server, so
// every verification answers "1003", cancelled by the user. Only a test may set another answer
// (setResultForTest).
package com.alipay.mobile.verifyidentity.alipay.service;

import android.os.Bundle;

import com.alipay.mobile.verifyidentity.callback.VIListenerByVerifyId;
import com.alipay.mobile.verifyidentity.data.VerifyIdentityResult;

public class VerifyIdentityService {
    private static volatile VerifyIdentityResult resultForTest;

    /** For tests only: the answer of every following verification; null restores "cancelled". */
    public static void setResultForTest(VerifyIdentityResult result) {
        resultForTest = result;
    }

    public void startVerifyByVerifyId(String verifyId, String bizName, String moduleName, Bundle params,
                                      VIListenerByVerifyId listener) {
        VerifyIdentityResult result = resultForTest;
        listener.onVerifyResult(verifyId, null, bizName,
                result != null ? result : new VerifyIdentityResult(VerifyIdentityResult.CANCEL, "用户取消"));
    }
}
