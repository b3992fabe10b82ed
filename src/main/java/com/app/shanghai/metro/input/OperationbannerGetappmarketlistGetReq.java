/*
 * Holds the query values for a marketing list lookup: position, merchant number, channel, line and
 * station. Each is a string that stays null until the caller sets it.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * get请求入参实体
 * app营销列表查询
 */
public class OperationbannerGetappmarketlistGetReq{

    //营销位置
    public String operationPerson;

    //大商户编号
    public String merchantNo;

    //渠道
    public String channelCode;

    //线路
    public String lineNo;

    //站点
    public String stationName;

    public OperationbannerGetappmarketlistGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
