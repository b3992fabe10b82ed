/*
 * Serializable station summary with name, lines, status strings and a collect id, plus a list of
 * StationModel entries; it is the payload carried by StationSimpleResponse.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;
import java.util.List;

public class StationSimpleRsp implements Serializable{

    //车站名称
    public String  stationName;
    //车站所处的线路
    public String  lines;

    public String limit;

    //车站收藏状态
    public String isCollected;

    public String  open;

    public String  stationCollectId;

    public List<StationModel> stationModelList;

    public StationSimpleRsp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
