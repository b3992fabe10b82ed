/*
 * One banner or advertisement entry with title, image and click target, validity time strings,
 * display rules, type and position.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class BannerAd implements Serializable {

    public String title;
    public String imageUrl;
    public String clickUrl;
    public String effectTime;
    public String invalidTime;
    public String bizType;
    public String displayRule;
    public String showType;
    public String clickType;
    /**
     * type and displayNumber are primitive ints, so they read 0 rather than null when never set.
     */
    public int type;
    public int displayNumber;
    public String tinyTitle;
    public String showPosition;
    public String tinyContent;//丰富文本内容
    public String localImagePath;

    public BannerAd() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
