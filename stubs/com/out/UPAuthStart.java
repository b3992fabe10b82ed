// Stand-in for the UnionPay sign-in SDK. No UnionPay client is here: LaunchUPActivity answers the
// caller's onActivityResult with status_code "01", cancelled by the user. Only a test may set
// another answer (setResultForTest). UPAuthActivityResult reads such an answer, or gives null
// for any other activity result.
package com.out;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.mobile.framework.host.SdkReplyActivity;

import java.util.HashMap;
import java.util.Map;

public final class UPAuthStart {
    static final int REQUEST_AUTH = 1001;
    static final String[] KEYS = {"status_code", "authcode", "errorcode", "errormsg"};
    private static volatile Map<String, String> resultForTest;

    private UPAuthStart() {
    }

    /** For tests only: the answer of every following sign-in; null restores "cancelled". */
    public static void setResultForTest(Map<String, String> result) {
        resultForTest = result;
    }

    public static void LaunchUPActivity(Activity activity, String appId, String userKey) {
        Bundle reply = new Bundle();
        Map<String, String> test = resultForTest;
        if (test != null) {
            for (Map.Entry<String, String> e : test.entrySet()) {
                reply.putString(e.getKey(), e.getValue());
            }
        } else {
            reply.putString("status_code", "01");
        }
        SdkReplyActivity.answer(activity, REQUEST_AUTH, Activity.RESULT_OK, reply);
    }

    public static HashMap<String, String> UPAuthActivityResult(Intent data) {
        if (data == null || data.getStringExtra("status_code") == null) {
            return null;
        }
        HashMap<String, String> result = new HashMap<>();
        for (String key : KEYS) {
            if (data.getStringExtra(key) != null) {
                result.put(key, data.getStringExtra(key));
            }
        }
        return result;
    }
}
