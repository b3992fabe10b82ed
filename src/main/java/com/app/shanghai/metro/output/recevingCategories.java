/*
 * Response that adds a list of tRecevingCategory entries to BaseResponse; the list is null until
 * assigned.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.ArrayList;

public class recevingCategories extends BaseResponse {
    public ArrayList<tRecevingCategory> categoryList;

    public recevingCategories() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
