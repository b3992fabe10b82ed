/*
 * Shows weather fetched by HomePresenter2.requestWeather when errCode is "9999". For any other
 * code, and for every business error, showWeather is not called.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.WeatherInfoResp;

class WeatherCallback2 extends ViewRpcObserver {
    final HomePresenter2 presenter;

    WeatherCallback2(HomePresenter2 presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse data) {
        handleWeather((WeatherInfoResp) data);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
    }

    /**
     * Only the weatherInfo field reaches the view; the rest of the response is not used here.
     */
    protected void handleWeather(WeatherInfoResp resp) {
        if ("9999".equals(resp.errCode)) {
            presenter.view.showWeather(resp.weatherInfo);
        }
    }
}
