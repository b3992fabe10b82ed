/*
 * Paged response of BusTravelRecord entries in data. pages is a primitive int, so it reads 0 when
 * never set.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class BusTravelRecordResp extends BaseResponse{


    public int pages;
    public List<BusTravelRecord> data;

    public BusTravelRecordResp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
