/*
 * Serializable message record with batch number, title, body, and link type and address. It holds
 * the send time both raw and as display text, all public strings null until set.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class Letter implements Serializable {
    public String batch_no;
    public String message_context;
    public String message_linkType;
    public String message_linkUrl;
    public String message_title;
    public String send_time;
    public String sendTimeStr;

    public Letter() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
