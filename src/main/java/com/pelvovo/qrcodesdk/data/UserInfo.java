/*
 * Holds the user id and channel given to the constructor; with no setters, a different user needs
 * a new instance.
 */
package com.pelvovo.qrcodesdk.data;

/**
 * The user the codes are issued to, and the channel (issuer) of the app.
 */
public class UserInfo {
    private String guidUser;
    private String channel;

    public UserInfo(String guidUser, String channel) {
        this.guidUser = guidUser;
        this.channel = channel;
    }

    public String getGuidUser() {
        return guidUser;
    }

    public String getChannel() {
        return channel;
    }
}
