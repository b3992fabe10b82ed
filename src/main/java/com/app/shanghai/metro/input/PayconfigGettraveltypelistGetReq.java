/*
 * Its only field, creditSignReturnUrl, stays null until set directly.
 */
package com.app.shanghai.metro.input;

/**
 * 出行方式列表入参
 */
public class PayconfigGettraveltypelistGetReq {
    public String creditSignReturnUrl;

    public PayconfigGettraveltypelistGetReq() {
    }
}
