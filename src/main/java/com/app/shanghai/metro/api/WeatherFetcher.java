/*
 * On subscribe, requests current weather for the city code given at construction through
 * getCurrentWeather, emits the WeatherInfoResp and completes. Exceptions go to the service's
 * handleObservableError. Unlike BusUnionInfoFetcher, the city code is a parameter rather than
 * fixed.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.WeatherCurrentweatherGetReq;
import com.app.shanghai.metro.output.WeatherInfoResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class WeatherFetcher implements ObservableOnSubscribe<WeatherInfoResp> {

    final MetroDataService api;
    final String cityCode;

    WeatherFetcher(MetroDataService api, String cityCode) {
        this.api = api;
        this.cityCode = cityCode;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<WeatherInfoResp> emitter) {
        try {
            WeatherCurrentweatherGetReq req = new WeatherCurrentweatherGetReq();
            // cityCode is the only field set and is not validated.
            req.cityCode = cityCode;
            WeatherInfoResp result = this.api.rpcProxy.getCurrentWeather(req);
            emitter.onNext(result);
            emitter.onComplete();
        } catch (Exception ex) {
           api.handleObservableError(emitter, ex);
        }
    }
}
