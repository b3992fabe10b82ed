/*
 * Response wrapper holding a single WeatherResp object in addition to the fields inherited from
 * BaseResponse.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class WeatherInfoResp extends BaseResponse {

    public WeatherResp weatherInfo;

    public WeatherInfoResp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
