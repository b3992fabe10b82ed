/*
 * Generic advertisement entry with a title, image address, click target and click response type.
 * It also holds the title-bar text shown after the click and a display position.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class CommonAdModel {

    public String title;
    public String clickType;
    public String clickUrl;
    public String imageUrl;
    public String tinyTitle;
    public String showPosition;

//    title	banner的标题
//    imageUrl	主图片地址
//    clickUrl	点击后的跳转地址
//    clickType	banner点击后的响应类型
//    tinyTitle	点击跳转后的标题栏文案

    public CommonAdModel() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
