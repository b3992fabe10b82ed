/*
 * Receives the station run time response started by RecommendRoutePresenterImpl.loadRunTimes and
 * hands it back to renderRunTimes together with the layouts and match keys captured at
 * construction. The view's loading indicator is hidden on business success and on business error
 * alike.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;

class RunTimeCallback extends ViewRpcObserver {
    final RecommendRoutePresenterImpl presenter;
    final LinearLayout timeLayout;
    final LinearLayout emptyLayout;
    final LinearLayout fallbackLayout;
    final Context context;
    final LinearLayout listLayout;
    final String stationName;
    final String lineNo;

    /**
     * baseView goes to ViewRpcObserver; the rest are kept so they can be passed to renderRunTimes
     * in the same order they were received.
     */
    RunTimeCallback(RecommendRoutePresenterImpl presenter, BaseView baseView, LinearLayout timeLayout, LinearLayout emptyLayout, LinearLayout fallbackLayout, Context context, LinearLayout listLayout, String stationName, String lineNo) {
        super(baseView);
        this.presenter = presenter;
        this.timeLayout = timeLayout;
        this.emptyLayout = emptyLayout;
        this.fallbackLayout = fallbackLayout;
        this.context = context;
        this.listLayout = listLayout;
        this.stationName = stationName;
        this.lineNo = lineNo;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        StationRunTimeModelRsp rsp = (StationRunTimeModelRsp) response;
        this.onRunTimeResult(rsp);
    }

    @Override
    protected void onBusinessError(String errCode, String message) {
        // On error only the loading indicator is hidden; the list and the three layouts keep their
        // previous state and no message is shown.
        this.presenter.view.hideLoading();
    }

    protected void onRunTimeResult(StationRunTimeModelRsp rsp) {
        // Hidden before the code check, so the indicator goes away for every result code.
        this.presenter.view.hideLoading();
        // renderRunTimes runs only for "9999"; other codes leave the layouts unchanged. The
        // literal comes first, so a null errCode simply fails the check.
        if ("9999".equals(rsp.errCode)) {
            this.presenter.renderRunTimes(this.timeLayout, this.emptyLayout, this.fallbackLayout, this.context, rsp, this.listLayout, this.stationName, this.lineNo);
        }

    }
}
