/*
 * Carries an image URL, a ruler string, a time string and a hasShow flag as a Serializable value
 * with plain accessors. The strings start as null and hasShow starts as false until they are set.
 */
package com.app.shanghai.metro.spmodel;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class SplashModel implements Serializable {

    private String imageUrl;

    private String ruler;

    private String time;

    /**
     * A freshly built instance reads as not yet shown until setHasShow(true) is called.
     */
    private boolean hasShow;

    public SplashModel() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRuler() {
        return ruler;
    }

    public void setRuler(String ruler) {
        this.ruler = ruler;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }
}
