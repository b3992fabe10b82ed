/*
 * Pairs a message query time string with a read flag as a small Serializable value. It is built
 * either empty and filled through setters, or in one step through the two-argument constructor.
 */
package com.app.shanghai.metro.spmodel;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class ReadMessageCacheModel implements Serializable {

    private String messageQueryTime;

    private boolean isRead;

    public ReadMessageCacheModel() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Sets both fields in one step; a null time is stored exactly as given.
     */
    public ReadMessageCacheModel(String messageQueryTime, boolean isRead) {
        this.messageQueryTime = messageQueryTime;
        this.isRead = isRead;
    }

    public String getMessageQueryTime() {
        return messageQueryTime;
    }

    public void setMessageQueryTime(String messageQueryTime) {
        this.messageQueryTime = messageQueryTime;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * The boolean field is named isRead, so its accessors take the bean form isRead() and
     * setRead().
     */
    public void setRead(boolean read) {
        isRead = read;
    }
}
