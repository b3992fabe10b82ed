/*
 * page and limit are strings, so callers format the numbers themselves before sending.
 */
package com.app.shanghai.metro.input;

/**
 * 资讯入参
 */
public class GetAppInfo {
    public String infoTypeCode;
    public String page;
    public String limit;

    public GetAppInfo() {
    }

    public GetAppInfo(String infoTypeCode, String page, String limit) {
        this.infoTypeCode = infoTypeCode;
        this.page = page;
        this.limit = limit;
    }
}
