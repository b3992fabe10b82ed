/*
 * Base response holding the returned discounts in an ArrayList field that is null until assigned;
 * it adds no behaviour of its own.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.ArrayList;

public class DiscountRes extends BaseResponse {
    public ArrayList<Discount> discountList;

    public DiscountRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
