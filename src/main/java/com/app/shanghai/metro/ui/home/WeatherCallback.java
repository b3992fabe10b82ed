/*
 * Shows the weather response's weatherInfo on the home view when its error code is "9999"; other
 * codes and business errors change nothing on screen.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.WeatherInfoResp;

class WeatherCallback extends ViewRpcObserver {

    final HomePresenter presenter;

    WeatherCallback(HomePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleWeather((WeatherInfoResp)response);
    }

    protected void handleWeather(WeatherInfoResp resp) {
        if ("9999".equals(resp.errCode)) {
            presenter.view.showWeather(resp.weatherInfo);
        }
    }

    /**
     * Left empty, so a failed weather request gives no toast, unlike the banner and icon
     * callbacks.
     */
    @Override
    protected void onBusinessError(String errCode, String errMsg) {

    }
}
