/*
 * Wraps a Line together with its MStation list for the station picker, and can be held in
 * Serializable form.
 */
package com.app.shanghai.metro.ui.bom.bean;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.Line;

import java.io.Serializable;
import java.util.List;

public class MLine implements Serializable {

    private Line line;
    private List<MStation> stationList;

    public MLine() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public MLine(Line line) {
        this.line = line;
    }

    public Line getLine() {
        return line;
    }

    /**
     * Parses lineNo only when it is non-empty and all digits: "3" gives 3, while "CF" or no Line
     * gives -1. A digit string beyond int range throws NumberFormatException.
     */
    public Integer getLineNo() {
        return line != null && !TextUtils.isEmpty(line.lineNo) && TextUtils.isDigitsOnly(line.lineNo) ? Integer.valueOf(line.lineNo) : -1;
    }

    public void setLine(Line line) {
        this.line = line;
    }

    public List<MStation> getStationList() {
        return stationList;
    }

    public void setStationList(List<MStation> stationList) {
        this.stationList = stationList;
    }

    @Override
    public String toString() {
        // The shown text is lineNameShort, or null when no Line is set.
        return line != null ? line.lineNameShort : null;
    }
}
