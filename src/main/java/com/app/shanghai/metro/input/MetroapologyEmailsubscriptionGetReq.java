/*
 * Holds the subscription flag, email address and line list for email subscription, all as strings;
 * the same object also serves as the POST body in MetroapologyEmailsubscriptionPostReq.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * get请求入参实体
 * 电子邮件订阅
 */
public class MetroapologyEmailsubscriptionGetReq{

    //订阅结果
    public String isSubscription;

    //邮箱
    public String email;

    //线路列表
    public String lineList;

    public MetroapologyEmailsubscriptionGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
