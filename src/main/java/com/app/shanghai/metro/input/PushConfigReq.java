/*
 * All four settings travel as strings, so callers format flags and times themselves; fields can be
 * set by the full constructor or one by one.
 */
package com.app.shanghai.metro.input;

/**
 * 推送设置入参
 */
public class PushConfigReq {
    public String allowed;
    public String noDisturb;
    public String startTime;
    public String endTime;

    public PushConfigReq() {
    }

    public PushConfigReq(String allowed, String noDisturb, String startTime, String endTime) {
        this.allowed = allowed;
        this.noDisturb = noDisturb;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
