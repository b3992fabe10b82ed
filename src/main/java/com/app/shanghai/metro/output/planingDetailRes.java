/*
 * Response for a planned route: runStatus and runInfo strings, plus lists of Segment and Notice
 * objects, in addition to BaseResponse fields.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class planingDetailRes extends BaseResponse {


    public String runStatus;

    public String runInfo;

    public List<Segment> segmentList;

    public List<Notice> noticeList;

    public planingDetailRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


}
