/*
 * Plain serializable data for one home-page icon, with public fields read and written directly.
 */
package com.app.shanghai.metro.output;

import java.io.Serializable;

/**
 * 首页图标: iconType "native" opens fowardUrl in the app, any other type as a web page
 */
public class Icon implements Serializable {
    public String iconTitle;
    public String iconUrl;
    public String iconType;
    public String fowardUrl;
    public String tinyContent;

    public Icon() {
    }
}
