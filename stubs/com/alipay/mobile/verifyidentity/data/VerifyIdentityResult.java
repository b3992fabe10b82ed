// Stand-in for the mPaaS identity-verification result: code "1000" is verified, "1003" cancelled.
package com.alipay.mobile.verifyidentity.data;

public class VerifyIdentityResult {
    public static final String SUCCESS = "1000";
    public static final String CANCEL = "1003";

    private final String code;
    private final String message;

    public VerifyIdentityResult(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
