/*
 * Holds a message type and a batch timestamp for marking all system messages as read; both fields
 * start null and are set by the caller.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * get请求入参实体
 * 系统消息全部标记为已读
 */
public class MessageSyncreadbatchnoGetReq{

    //分组编码
    public String messageType;

    //具体时间时间戳
    public String batchNO;

    public MessageSyncreadbatchnoGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
