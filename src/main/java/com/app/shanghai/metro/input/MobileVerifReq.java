package com.app.shanghai.metro.input;

/**
 * 发送验证码入参; area is the country code, set after construction
 */
public class MobileVerifReq {
    public String token;
    public String phone;
    public String area;

    public MobileVerifReq() {
    }

    public MobileVerifReq(String token, String phone) {
        this.token = token;
        this.phone = phone;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
