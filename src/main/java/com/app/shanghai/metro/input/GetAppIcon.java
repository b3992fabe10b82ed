/*
 * A single public field, urn, filled by constructor or directly.
 */
package com.app.shanghai.metro.input;

/**
 * 首页图标入参
 */
public class GetAppIcon {
    public String urn;

    public GetAppIcon() {
    }

    public GetAppIcon(String urn) {
        this.urn = urn;
    }
}
