/*
 * Builds the POST body for saving a travel route as a favourite, bundling a name, a description,
 * the computed route detail and the reminder settings. The one constructor sets all seven fields
 * together, and they stay public so they can be changed later.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.lineCollectDetailRes;

/**
 * post请求入参实体
 * 收藏开往线路
 */
public class CollectLineReq{


    /**
     * Stores each argument as given without checks, so null or empty strings pass straight into
     * the request; the field comment expects isReminder as 01 or 02.
     */
    public CollectLineReq(String collectName, String collectDesc, lineCollectDetailRes transitMap, String isReminder, String reminderTime, String departureTime, String collectType) {
        this.collectName = collectName;
        this.collectDesc = collectDesc;
        this.transitMap = transitMap;
        this.isReminder = isReminder;
        this.reminderTime = reminderTime;
        this.departureTime = departureTime;
        this.collectType = collectType;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    //分享线路名称
    public String collectName;
    //分享线路描述
    public String collectDesc;
    //路线详情计算响应参数
    public lineCollectDetailRes transitMap;
    //是否提醒 01：开启提醒 02：不开启提醒
    public String isReminder;
    //提醒次数
    public String reminderTime;
    //出发时间
    public String departureTime;
    //地铁页类型
    public String collectType;

    /**
     * Renders every field for logging; transitMap is appended through its own toString, and null
     * fields print as the text null.
     */
    @Override
    public String toString() {
        return "CollectLineReq{" +
                "collectName='" + collectName + '\'' +
                ", collectDesc='" + collectDesc + '\'' +
                ", transitMap=" + transitMap +
                ", isReminder='" + isReminder + '\'' +
                ", reminderTime='" + reminderTime + '\'' +
                ", departureTime='" + departureTime + '\'' +
                ", collectType='" + collectType + '\'' +
                '}';
    }
}
