// Stand-in for the Alipay inside API's action result: a result code and the result text.
package com.alipay.android.phone.inside.api.result;

public class OperationResult {
    private final ResultCode code;
    private final String result;

    public OperationResult(ResultCode code, String result) {
        this.code = code;
        this.result = result;
    }

    public ResultCode getCode() {
        return code;
    }

    public String getCodeValue() {
        return code.getValue();
    }

    public String getCodeMemo() {
        return code.getMemo();
    }

    public String getResult() {
        return result;
    }
}
