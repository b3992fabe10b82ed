/*
 * Holds the group code and paging for a user message list request; pageSize defaults to 20, and
 * pageNo stays null until the caller sets it.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * get请求入参实体
 * 获取用户消息列表
 */
public class MessageGetbyuserGetReq{

    //分组编码
    public String groupCode;

    //页数
    public Integer pageNo;

    //每页条数
    public Integer pageSize=20;

    public MessageGetbyuserGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
