/*
 * Basic information about a metro station. It holds line and station numbers, names in Chinese,
 * pinyin and English, coordinates, and elevator, toilet and picture details. English variants sit
 * in parallel fields ending in En.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class BaseInfo implements Serializable {
    public String baseId;
    public String lineNo;
    public String type;
    public String lines;
    public String stNo;
    public String stName;
    public String pinyin;
    public String fullpinyin;
    /**
     * Longitude and latitude are strings, so callers must parse them before any distance or map
     * calculation.
     */
    public String longitude;
    public String latitude;
    public String elevator;
    public String elevatorEn;
    public String streetPic;
    public String statPic;
    public String toiletPosition;
    public String toiletPositionEn;
    public String toiletInside;
    public String stationCode;
    public String stNameEn;

    public BaseInfo() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
