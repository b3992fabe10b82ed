/*
 * Carries one timestamp string as the query value for counting unread messages; it is null until
 * assigned.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * get请求入参实体
 * 未读消息数量
 */
public class MessageGetunreadmessagecountGetReq{

    //时间戳
    public String timestamp;

    public MessageGetunreadmessagecountGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
