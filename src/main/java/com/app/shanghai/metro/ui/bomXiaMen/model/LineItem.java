/*
 * Holds one metro line's id, name and ordered SiteItem list. toString gives the name, which the
 * line wheel uses as each entry's label.
 */
package com.app.shanghai.metro.ui.bomXiaMen.model;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.util.List;

public class LineItem {

    private String lineId;

    private String lineName;


    private List<SiteItem> sites;

    public LineItem(String lineId, String lineName, List<SiteItem> sites) {
        this.lineId = lineId;
        this.lineName = lineName;
        this.sites = sites;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Returns the stored list itself, in the order LineMapper built it, for the station wheel's
     * data.
     */
    public List<SiteItem> getSites() {
        return sites;
    }

    @Override
    public String toString() {
            return this.lineName;
    }
}
