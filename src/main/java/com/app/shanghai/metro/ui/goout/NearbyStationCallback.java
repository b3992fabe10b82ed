/*
 * Takes the stations found for the "longitude,latitude" point built in
 * TripSearchPresenter.reverseGeocode and passes them to the search page view. Both the success
 * path and the business-error path skip the view while presenter.view is null.
 */
package com.app.shanghai.metro.ui.goout;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.NearbyStationRes;

class NearbyStationCallback extends com.app.shanghai.metro.base.ViewRpcObserver {

    final TripSearchPresenter presenter;

    NearbyStationCallback(TripSearchPresenter presenter, com.app.shanghai.metro.base.BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Only a reply whose errCode equals "9999" reaches showStations. Replies with other codes are
     * dropped without a message.
     */
    protected void handleNearbyStations(NearbyStationRes res) {
        if (this.presenter.view != null && TextUtils.equals("9999", res.errCode))
            ((TripContract.TripView) this.presenter.view).showStations(res.stList);
    }

    @Override
    protected void onBusinessError(String code, String message) {
        // Shows the server message as a toast and ignores the error code.
        if (this.presenter.view != null)
            this.presenter.view.showToast2(message);
    }

    @Override
    protected void onBusinessSuccess(com.app.shanghai.metro.base.BaseResponse response) {
        handleNearbyStations((NearbyStationRes) response);
    }
}
