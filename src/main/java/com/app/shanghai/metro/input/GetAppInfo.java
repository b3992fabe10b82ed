package com.app.shanghai.metro.input;

/**
 * 资讯入参
 */
public class GetAppInfo {
    public String titleId;
    public String appChannel;
    public String appVersion;

    public GetAppInfo() {
    }

    public GetAppInfo(String titleId, String appChannel, String appVersion) {
        this.titleId = titleId;
        this.appChannel = appChannel;
        this.appVersion = appVersion;
    }
}
