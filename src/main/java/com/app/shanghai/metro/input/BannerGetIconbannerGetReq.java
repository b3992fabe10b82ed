/*
 * Holds the query parameters for a GET request that fetches icons and carousel banners. Callers
 * fill the public fields after the no-argument constructor, and any field left unset stays null.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * get请求入参实体
 * 图标及轮播图
 */
public class BannerGetIconbannerGetReq{

    //业务类型
    public String bizType;
    //图标位置
    public String showType;
    //大商户编号
    public String merchantNo;
    //渠道编号
    public String channelCode;
    //线路编号
    public String lineNo;
    //站点名称
    public String stationName;

    public BannerGetIconbannerGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
