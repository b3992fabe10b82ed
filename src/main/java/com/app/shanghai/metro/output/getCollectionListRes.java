/*
 * Response holding two lists, lineCollect entries and stationCollect entries. lineCollect is
 * Parcelable, so its list can be written into a Parcel.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.ArrayList;

public class getCollectionListRes extends BaseResponse {
    public ArrayList<lineCollect> lineCollectList;
    public ArrayList<stationCollect> stationCollectList;

    public getCollectionListRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
