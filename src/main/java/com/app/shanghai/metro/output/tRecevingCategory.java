/*
 * Serializable record for a category with a main and a sub id and name plus a detail string.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class tRecevingCategory implements Serializable {

    public String categoryId;
    public String categoryName;
    public String categorySubId;
    public String categorySubName;
    public String categoryDetail;

    public tRecevingCategory() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public String toString() {
        // Returns only categoryName and ignores the other four fields; if categoryName is null,
        // the result is null rather than a string.
        return this.categoryName;
    }
}
