/*
 * Holds the query values for a signing request: page type, name, ID number, phone, a bind-list
 * flag and a channel code. All are strings that stay null until assigned.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * get请求入参实体
 * 支付宝签约
 */
public class MetropaySjGetReq{

    //刷新页面类型(同时做二维码判断)
    public String pageType;

    //真实姓名
    public String realName;

    //身份证
    public String certIdNo;

    //手机号
    public String mobile;

    //是否不显示绑定记录列表
    public String isNotBind;

    //渠道号
    public String channelCode;

    public MetropaySjGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
