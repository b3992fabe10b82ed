/*
 * Response holding stList, a list of Station objects, alongside the inherited BaseResponse fields;
 * the list stays null until assigned.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.ArrayList;

public class NearbyStationRes extends BaseResponse {
    public ArrayList<Station> stList;

    public NearbyStationRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
