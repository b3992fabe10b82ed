/*
 * Message group summary with code, name, logo, latest title and body, send time both raw and as
 * text, and a read flag.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class MessageGroupModel {
    public String groupCode;//分组编码
    public String groupName;//分组名称
    public String groupLogo;//分组logo
    public String messageTitle;//消息标题
    public String messageContent;//消息内容
    public String sendTime;
    public String sendTimeStr;//消息时间
    /**
     * Primitive flag, so an unset value reads false, meaning unread.
     */
    public boolean isRead;

    public MessageGroupModel() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
