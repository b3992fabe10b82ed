/*
 * Handles the outcome of the facility request started in StationFacilityPresenter.loadFacilities
 * by overriding the success and error hooks of ViewRpcObserver, and reports both results through
 * the presenter's view.
 */
package com.app.shanghai.metro.ui.stationfacility;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.StationBaseRes;
import com.app.shanghai.metro.utils.StringUtils;

class FacilityRequestCallback extends ViewRpcObserver {
    final StationFacilityPresenter presenter;

    FacilityRequestCallback(StationFacilityPresenter presenter, BaseView view) {

        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse rsp) {
        // The cast assumes the response is a StationBaseRes, and any other type throws
        // ClassCastException.
        final StationBaseRes stationBaseRes = (StationBaseRes) rsp;
        handleResponse(stationBaseRes);
    }

    protected void handleResponse(StationBaseRes stationBaseRes) {
        // Only an errCode equal to the string 9999 reaches showFacilities, and any other code is
        // dropped without updating the view.
        if (StringUtils.equals(stationBaseRes.errCode, "9999")) {
            presenter.view.showFacilities(stationBaseRes);
        }
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        // The view shows only the message and ignores the code.
        presenter.view.showMsg(msg);
    }
}
