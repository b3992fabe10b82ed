/*
 * Response that carries a list of RecevingCategory entries in recevingCategories, alongside the
 * inherited BaseResponse fields, without further behavior.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.ArrayList;

public class RecevingListCategory extends BaseResponse {
    public ArrayList<RecevingCategory> recevingCategories;

    public RecevingListCategory() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
