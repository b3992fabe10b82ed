/*
 * Serializable merchant record with id, name, city id and config name strings and a primitive
 * boolean state that is false until set.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class QrMarchant implements Serializable {
    public String merchantId;
    public String merchantName;
    public boolean state;
    public String cityId;
    public String configName;

    public QrMarchant() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
