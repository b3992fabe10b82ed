/*
 * Picks the three known keys out of a payment result map into read-only fields and ignores every
 * other key.
 */
package com.app.shanghai.metro.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map an Alipay PayTask hands back: resultStatus "9000" is paid; result and memo are
 * kept as given. It is reported to the server as JSON.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, so a null status must be treated as not paid.
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            // TextUtils.equals compares by value and accepts null, so a null key in the map is
            // skipped instead of throwing.
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // Missing values show as the text null; for example, an empty map gives
        // resultStatus={null};memo={null};result={null}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
