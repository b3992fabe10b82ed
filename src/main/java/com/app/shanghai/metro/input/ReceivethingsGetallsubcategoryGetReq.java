/*
 * Holds the parent category id for listing its sub-types, supplied only through the constructor,
 * which takes it as a String.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * Get 获取所有捡物物品类型 请求参数
 */

public class ReceivethingsGetallsubcategoryGetReq {
    /*父id*/
    public String categoryId;

    public ReceivethingsGetallsubcategoryGetReq(String categoryId) {
        this.categoryId = categoryId;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
