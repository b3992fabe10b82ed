package com.app.shanghai.metro.input;

/**
 * 推送设置入参
 */
public class PushConfigReq {
    public String userId;
    public String appUrn;
    public String broadcast;
    public String deviceToken;

    public PushConfigReq() {
    }

    public PushConfigReq(String userId, String appUrn, String broadcast, String deviceToken) {
        this.userId = userId;
        this.appUrn = appUrn;
        this.broadcast = broadcast;
        this.deviceToken = deviceToken;
    }
}
