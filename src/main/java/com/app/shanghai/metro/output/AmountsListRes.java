/*
 * Response holding amountsList, the list of Amounts options, on top of the common fields
 * BaseResponse supplies.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.ArrayList;

public class AmountsListRes extends BaseResponse {

    public ArrayList<Amounts> amountsList;

    public AmountsListRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
