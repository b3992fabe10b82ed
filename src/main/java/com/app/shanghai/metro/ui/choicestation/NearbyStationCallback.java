/*
 * Handles the reply to the all-type nearby-station query started by queryLocation. On success it
 * shows the returned station list; otherwise it shows the server message or the error text.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.NearbyStationRes;

class NearbyStationCallback extends ViewRpcObserver {

    /**
     * The view is read from this presenter at reply time, not from the BaseView given to the
     * superclass.
     */
    final ChoiceStationPresenter presenter;

    NearbyStationCallback(ChoiceStationPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleNearby((NearbyStationRes)response);
    }

    protected void handleNearby(NearbyStationRes response) {
        // Skips all UI work if the view has been detached by the time the reply arrives.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // errCode "9999" is the only value treated as success.
            if (TextUtils.equals("9999", response.errCode)) {
               // A null station list on success leaves the screen unchanged apart from hiding
               // loading.
               if (response.stList != null) {
                    ((ChoiceStationContract.ChoiceStationView) presenter.view).showStations(response.stList);

                }
            } else {
                presenter.view.showMsg(response.errMsg);
            }
        }
    }

    @Override
    protected void onBusinessError(String code, String message) {
        // Business errors are shown through showToast2, whose behaviour depends on the view.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(message);
        }
    }
}
