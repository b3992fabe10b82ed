/*
 * Response that carries RecevingCategory entries under recevingCategoryList, reusing the same
 * entry type as RecevingListCategory but under a different field name.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.ArrayList;

public class RecevingListSubCategory extends BaseResponse {
    public ArrayList<RecevingCategory> recevingCategoryList;

    public RecevingListSubCategory() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
