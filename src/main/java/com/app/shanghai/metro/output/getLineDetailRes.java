/*
 * Response describing one line: its notices and stations, colour, names, number and type, all as
 * strings, plus a TInfo in randomInfo.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.ArrayList;

public class getLineDetailRes extends BaseResponse {
    public ArrayList<Notice> noticeList;
    public ArrayList<Station> stationList;
    public String lineColor;
    public String lineNameEn;
    public String lineNameShort;
    public String lineNo;
    public String lineName;
    public String lineType;
    public TInfo randomInfo;

    public getLineDetailRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
