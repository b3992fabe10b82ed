/*
 * Builds the POST body for updating a favourite, which is either a saved place or a saved line.
 * Each of the three constructors fills a different set of fields and fixes some codes itself, so
 * the constructor chosen decides which kind of update is sent. Fields a constructor does not touch
 * stay null.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * post请求入参实体
 * 收藏列表更新
 */
public class CollectModReq{

    //收藏流水号(更新使用)
    public String stationCollectId;

    //收藏流水号(更新使用)
    public String lineCollectId;
    //收藏标识 01：未收藏 03：已收藏
    public String collectFlag;
    //收藏地点类型 01：其他地点类型<默认> 02:站点类型
    public String collectType;
    //收藏名称
    public String collectName;
    //收藏描述
    public String collectDesc;
    //收藏地点
    public String location;
    //收藏类型 01:地点收藏 02：线路收藏
    public String type;
    //提醒次数
    public String reminderTime;

    /**
     * Station favourite with a caller-chosen collectFlag: collectType is forced to 02 (station
     * type) and type to 01 (place collection).
     */
    public CollectModReq(String stationCollectId, String collectFlag, String collectName, String collectDesc, String location) {
        this.stationCollectId = stationCollectId;
        this.collectFlag = collectFlag;
        this.collectType = "02";
        this.type = "01";
        this.collectName = collectName;
        this.collectDesc = collectDesc;
        this.location = location;
    }

    /**
     * Same as the five-argument form, but collectFlag is fixed at 03 (collected) and collectType
     * at 01 (other place type), so it marks a non-station place as collected.
     */
    public CollectModReq(String stationCollectId, String collectName, String collectDesc, String location) {
        this.stationCollectId = stationCollectId;
        this.collectFlag = "03";
        this.collectType = "01";
        this.type = "01";
        this.collectName = collectName;
        this.collectDesc = collectDesc;
        this.location = location;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Line favourite update: only lineCollectId, type and reminderTime are set, leaving every
     * place-related field, including collectFlag, null.
     */
    public CollectModReq(String lineCollectId, String type, String reminderTime) {
        this.lineCollectId = lineCollectId;
        this.type = type;
        this.reminderTime = reminderTime;
    }
}
