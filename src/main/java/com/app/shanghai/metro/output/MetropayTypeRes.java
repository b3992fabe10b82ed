/*
 * Response carrying a limitMessage string and two separate lists of MetropayType entries,
 * metropayTypeList and metropayList, on top of the inherited BaseResponse fields.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.ArrayList;

public class MetropayTypeRes extends BaseResponse {
    public String limitMessage;
    public ArrayList<MetropayType> metropayTypeList;
    public ArrayList<MetropayType> metropayList;

    public MetropayTypeRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
