/*
 * Holds one station's id and name. toString yields the name so the station wheel lists names,
 * while the id is read back when a choice is confirmed.
 */
package com.app.shanghai.metro.ui.bomXiaMen.model;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class SiteItem {

    private String siteId;

    private String siteName;


    public SiteItem(String siteId, String siteName) {
        this.siteId = siteId;
        this.siteName = siteName;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public String toString() {
        return this.siteName;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }
}
