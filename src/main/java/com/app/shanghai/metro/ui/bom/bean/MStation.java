/*
 * Wraps a Station for the station picker, with a line number that is parsed lazily and cached in a
 * field.
 */
package com.app.shanghai.metro.ui.bom.bean;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.Station;

import java.io.Serializable;

public class MStation implements Serializable {

    /**
     * Zero means not yet parsed; getLineNo fills it on the first call, and setLineNo(0) forces a
     * reparse.
     */
    private int lineNo;
    private Station station;

    public MStation() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public MStation(Station station) {
        this.station = station;
    }

    public Station getStation() {
        return station;
    }

    public void setStation(Station station) {
        this.station = station;
    }

    public Integer getLineNo() {
        // Parses station.lines once: "2" caches 2, and a value with non-digits such as "2,3"
        // caches -1. A later setStation keeps the cached number.
        if (lineNo == 0) {
            lineNo = station != null && !TextUtils.isEmpty(station.lines) && TextUtils.isDigitsOnly(station.lines) ? Integer.valueOf(station.lines) : -1;
        }
        return lineNo;
    }

    public void setLineNo(int lineNo) {
        this.lineNo = lineNo;
    }

    @Override
    public String toString() {
        return station != null ? station.stName : null;
    }

}
