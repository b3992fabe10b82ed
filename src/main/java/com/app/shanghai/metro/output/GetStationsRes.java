/*
 * Base response holding the station list in stList, an ArrayList that is null until assigned, with
 * no other fields or behaviour.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.ArrayList;

public class GetStationsRes extends BaseResponse {

    public ArrayList<Station> stList;

    public GetStationsRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
