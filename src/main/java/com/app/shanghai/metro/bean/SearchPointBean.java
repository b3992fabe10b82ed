/*
 * Pairs a point name with a position string in public fields that callers read and write directly.
 * It is Serializable so it can travel inside an Intent or Bundle.
 */
package com.app.shanghai.metro.bean;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class SearchPointBean implements Serializable {
    public String pointName;
    public String pointPosition;

    public SearchPointBean(String pointName, String pointPosition) {
        this.pointName = pointName;
        this.pointPosition = pointPosition;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
