/*
 * Base response for a line's running hours: opening and closing times plus two more text fields,
 * near1st and near2nd, all null until assigned.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class GetLineRunInfoRes extends BaseResponse {
    public String startTime;//通车时间
    public String endTime;//收车时间
    public String near1st;
    public String near2nd;

    public GetLineRunInfoRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
