// Stand-in for the Alipay SDK's payment task. No Alipay client is here, so every order answers
// resultStatus "6001", cancelled by the user (unpaid). Only a test may set another answer
// (setResultForTest).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile Map<String, String> resultForTest;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer of every following order; null restores "cancelled". */
    public static void setResultForTest(Map<String, String> result) {
        resultForTest = result;
    }

    /**
     * Returns at once, whereas the SDK's payV2 blocks until the payment ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> test = resultForTest;
        return test != null ? new HashMap<>(test) : AuthTask.cancelled();
    }
}
