/*
 * Simple name/value string pair, used as the record type of categoryResp's recordList.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class commonKeyValue {
    public String name;
    public String value;

    public commonKeyValue() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
