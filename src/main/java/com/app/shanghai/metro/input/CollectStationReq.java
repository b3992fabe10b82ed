/*
 * Builds the POST body that adds or removes a saved place or station, taking all five values from
 * the caller in one constructor.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * post请求入参实体
 * 收藏列表更新
 */
public class CollectStationReq{

    /**
     * Copies each argument unchecked; collectFlag 01 or 03 and collectType 01 or 02 follow the
     * codes noted beside the fields.
     */
    public CollectStationReq(String collectFlag, String collectType, String collectName, String collectDesc, String location) {
        this.collectFlag = collectFlag;
        this.collectType = collectType;
        this.collectName = collectName;
        this.collectDesc = collectDesc;
        this.location = location;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public String collectFlag;   //收藏标识 01：未收藏 03：已收藏
    public String collectType;   //地铁页类型 01：地点收藏 02：站点收藏
    public String collectName;   //收藏名称
    public String collectDesc;   //收藏描述
    public String location;   //收藏地点

    /**
     * Lists all five fields for logging and prints null for any field that is unset.
     */
    @Override
    public String toString() {
        return "CollectStationReq{" +
                "collectFlag='" + collectFlag + '\'' +
                ", collectType='" + collectType + '\'' +
                ", collectName='" + collectName + '\'' +
                ", collectDesc='" + collectDesc + '\'' +
                ", location='" + location + '\'' +
                '}';
    }
}
