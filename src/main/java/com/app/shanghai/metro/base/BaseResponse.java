/*
 * Serializable holder for the error code and message shared by server answers, reachable both as
 * public fields and through getters and setters.
 */
package com.app.shanghai.metro.base;

import java.io.Serializable;

/**
 * Common part of every server answer: errCode "9999" means success, any other code comes with
 * errMsg for the user.
 */
public class BaseResponse implements Serializable {
    public String errCode;
    public String errMsg;

    public BaseResponse() {
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
