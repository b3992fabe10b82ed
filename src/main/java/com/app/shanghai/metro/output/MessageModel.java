/*
 * Single message record with send time as a boxed Long plus display text, title, body, link and
 * link type.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class MessageModel {
    /**
     * Boxed Long, so it reads null when unset, and unboxing it then would throw.
     */
    public Long sendTime;
    public String sendTimeStr;
    public String messageTitle;
    public String messageContent;
    public String messageLink;
    public String messageLinkType;

    public MessageModel() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
