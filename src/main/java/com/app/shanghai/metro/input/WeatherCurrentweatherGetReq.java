/*
 * Request for the current weather, carrying only cityCode, which the caller sets after
 * construction to choose the city.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * @Desc: 获取天气的请求类
 */
public class WeatherCurrentweatherGetReq {

    public String cityCode;

    public WeatherCurrentweatherGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
