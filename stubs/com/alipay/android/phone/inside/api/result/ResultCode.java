// Stand-in for the Alipay inside API's result code: a value such as "bus_auth_9000" and its memo.
package com.alipay.android.phone.inside.api.result;

public class ResultCode {
    private final String value;
    private final String memo;

    public ResultCode(String value, String memo) {
        this.value = value;
        this.memo = memo;
    }

    public String getValue() {
        return value;
    }

    public String getMemo() {
        return memo;
    }
}
