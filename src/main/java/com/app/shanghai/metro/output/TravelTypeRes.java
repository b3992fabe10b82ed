/*
 * Response with a list of TravelTypeModel entries plus its own balanceIsRefunding flag. That flag
 * is separate from the per-entry flag of the same name, and both start false.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.ArrayList;

public class TravelTypeRes extends BaseResponse {

    public boolean balanceIsRefunding;//余额退款是否否正在进行
    public ArrayList<TravelTypeModel> travelTypeList;

    public TravelTypeRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
