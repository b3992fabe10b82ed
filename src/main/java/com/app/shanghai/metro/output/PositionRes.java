/*
 * Response wrapping a single PositionRsp in the safeMetroRsp field.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class PositionRes extends BaseResponse {
    public PositionRsp safeMetroRsp;

    public PositionRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Delegates to PositionRsp.toString, so the nested train and timetable details appear inline,
     * and an unset field prints as safeMetroRsp=null.
     */
    @Override
    public String toString() {
        return "PositionRes{" +
                "safeMetroRsp=" + safeMetroRsp +
                '}';
    }
}
