/*
 * Serializable entry with an id, a name and a count; the count is text, so numeric use needs
 * parsing first.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class LostFindMainItem implements Serializable{
    public String count;
    public String id;
    public String name;

    public LostFindMainItem() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
