/*
 * Turns the nearby-stations reply into one comma-separated text of station names for the view.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.NearbyStationRes;
import com.app.shanghai.metro.output.Station;

/**
 * Passes the names of the stations near the user to showError, which picks the first one on the
 * line; an empty text makes the view pick a default station.
 */
class NearbyStationsCallback extends ViewRpcObserver {
    final ArrivalRemindingPresenter presenter;

    NearbyStationsCallback(ArrivalRemindingPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        NearbyStationRes res = (NearbyStationRes) response;
        if (presenter.view == null) {
            return;
        }
        // Example: stations A and B give "A,B," with a trailing comma. A non-"9999" reply or a
        // null list gives "", the same text an error reply or a failed fix produces.
        StringBuilder names = new StringBuilder();
        if (TextUtils.equals("9999", res.errCode) && res.stList != null) {
            for (Station station : res.stList) {
                names.append(station.stName).append(',');
            }
        }
        // showError is called whenever the view is attached, even with an empty text, so each
        // locateStation gets an answer.
        presenter.view.showError(names.toString());
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            // An error reply sends the same empty text as finding no stations, so the view takes
            // its default path.
            presenter.view.showError("");
        }
    }
}
