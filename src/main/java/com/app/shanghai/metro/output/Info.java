/*
 * Serializable news item with titles, summary, author, publish time, and image and link addresses,
 * plus its type and the lines and stations it relates to. All fields are public text and null
 * until set.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class Info implements Serializable{
    public String titleContent;
    public String tinyTitle;
    public String publishTime;
    public String infoAuthor;
    public String tinyContent;
    public String imageUrl;
    public String infoUrl;
    public String infoTitle;

    public String infoType;//资讯类型
    public String relateLines;//关联的线路
    public String relateStops;//关联的地铁站点

    public Info() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
