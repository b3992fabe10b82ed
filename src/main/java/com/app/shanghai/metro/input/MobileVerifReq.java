/*
 * The two-argument constructor leaves area null, so callers call setArea afterwards when a country
 * code applies.
 */
package com.app.shanghai.metro.input;

/**
 * 发送验证码入参; area is the country code, set after construction
 */
public class MobileVerifReq {
    public String verifCode;
    public String phone;
    public String area;

    public MobileVerifReq() {
    }

    public MobileVerifReq(String verifCode, String phone) {
        this.verifCode = verifCode;
        this.phone = phone;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
