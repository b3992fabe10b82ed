/*
 * Response that adds a list of Line objects to BaseResponse; the list is null if never assigned.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.ArrayList;

public class getLinesRes extends BaseResponse {
    public ArrayList<Line> lineList;

    public getLinesRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
