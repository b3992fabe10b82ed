/*
 * Carries one field, appUrn, identifying the app whose reminders are listed.
 */
package com.app.shanghai.metro.input;

/**
 * 出行提醒列表入参
 */
public class GetTripRemindList {
    public String appUrn;

    public GetTripRemindList() {
    }

    public GetTripRemindList(String appUrn) {
        this.appUrn = appUrn;
    }
}
