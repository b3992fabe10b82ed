/*
 * Base response that holds the returned news categories in infoTypeList, an ArrayList that stays
 * null until assigned.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.ArrayList;

public class InfoTypeListRes extends BaseResponse{
    public ArrayList<InfoType> infoTypeList;

    public InfoTypeListRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
