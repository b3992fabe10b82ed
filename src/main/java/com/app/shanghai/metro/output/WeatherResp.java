/*
 * Plain holder for one weather report. Temperature, humidity, wind and report time are all kept as
 * raw strings, with no parsing here.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class WeatherResp {

    public String province;
    public String city;
    public String weather;
    public String temperature;
    public String humidity;
    public String windDirection;
    public String windPower;
    public String reportTime;

    public WeatherResp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
