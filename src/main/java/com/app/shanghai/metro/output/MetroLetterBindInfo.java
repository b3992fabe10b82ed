/*
 * Holds the data for a line subscription view: the subscription info, the line list, an all-lines
 * flag and an all-lines text. The constructor takes only the first two; isAll reads false and
 * lineAllInfo reads null until their setters run.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.MetroapologyEmailsubscriptionGetReq;

import java.util.ArrayList;

public class MetroLetterBindInfo {
    private boolean isAll;
    private ArrayList<Line> lineList;
    private MetroapologyEmailsubscriptionGetReq subInfo;
    private String lineAllInfo;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getLineList.
     */
    public MetroLetterBindInfo(MetroapologyEmailsubscriptionGetReq subInfo, ArrayList<Line> lineList) {
        this.subInfo = subInfo;
        this.lineList = lineList;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public MetroapologyEmailsubscriptionGetReq getSubInfo() {
        return subInfo;
    }

    public void setSubInfo(MetroapologyEmailsubscriptionGetReq subInfo) {
        this.subInfo = subInfo;
    }

    public ArrayList<Line> getLineList() {
        return lineList;
    }

    public void setLineList(ArrayList<Line> lineList) {
        this.lineList = lineList;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    public String getLineAllInfo() {
        return lineAllInfo;
    }

    public void setLineAllInfo(String lineAllInfo) {
        this.lineAllInfo = lineAllInfo;
    }
}
