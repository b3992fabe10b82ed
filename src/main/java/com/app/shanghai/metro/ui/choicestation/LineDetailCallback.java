/*
 * Handles the reply to a line-detail request. On success it caches the stations under the
 * requested line code and shows them as the filtered list; otherwise it shows the server message
 * or error text.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.getLineDetailRes;

class LineDetailCallback extends RpcSubscriber {
    final ChoiceStationPresenter presenter;
    /**
     * The line code from the original request, so the cache key matches what searchStations was
     * asked for.
     */
    final String lineCode;
    LineDetailCallback(ChoiceStationPresenter presenter, Context context, String lineCode) {
        super(context);
        this.presenter = presenter;
        this.lineCode = lineCode;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleLineDetail((getLineDetailRes) response);
    }

    @Override
    protected void onBusinessError(String code, String message) {
        // If the view is detached, transport errors are dropped silently.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(message);
        }
    }


    protected void handleLineDetail(getLineDetailRes response) {


        if (presenter.view != null) {
            // Loading is hidden before the result is checked, so it goes away on both success and
            // business failure.
            presenter.view.hideLoading();

            // errCode "9999" marks success; any other value falls through to showMsg with errMsg.
            if (TextUtils.equals("9999", response.errCode)) {


                // The stations are cached before they are shown, so the stored copy matches what
                // the user sees.
                presenter.cacheStations(lineCode,response.stationList);
                ((ChoiceStationContract.ChoiceStationView) presenter.view).showFilteredStations(response.stationList);



            } else {
                presenter.view.showMsg(response.errMsg);
            }
        }
    }
}
