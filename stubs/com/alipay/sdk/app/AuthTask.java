// Stand-in for the Alipay SDK's authorisation task. No Alipay client is here, so every request
// answers resultStatus "6001", cancelled by the user. Only a test may set another answer
// (setResultForTest).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static volatile Map<String, String> resultForTest;

    public AuthTask(Activity activity) {
    }

    /** For tests only: the answer of every following request; null restores "cancelled". */
    public static void setResultForTest(Map<String, String> result) {
        resultForTest = result;
    }

    /**
     * Returns at once, whereas the SDK's authV2 blocks until authorisation ends and so must not
     * run on the main thread.
     */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> test = resultForTest;
        return test != null ? new HashMap<>(test) : cancelled();
    }

    static Map<String, String> cancelled() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}
