/*
 * Handles the reply to HistoryTripPresenter.loadTrips. Unlike the delete subscribers, it is built
 * with the view. On both success and business error it hides the loading indicator, then shows the
 * list, an error dialog or a toast. Nothing runs once the presenter's view is gone.
 */
package com.app.shanghai.metro.ui.goout.history;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.getRemindListRes;

class TripListSubscriber extends ViewRpcObserver {
    final HistoryTripPresenter presenter;

    TripListSubscriber(HistoryTripPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse item) {
        // The cast throws ClassCastException if the reply is not a getRemindListRes.
        handleTripList((getRemindListRes) item);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(errMsg);
        }
    }

    protected void handleTripList(getRemindListRes tripList) {
        if (presenter.view != null) {
            presenter.view.hideLoading();

            // Only the expected code reaches showTrips. Any other code, including null, opens an
            // error dialog and leaves the shown list unchanged.
            if (TextUtils.equals("9999", tripList.errCode)) {
                ((HistoryTripContract.View2) presenter.view).showTrips(tripList.remindList);
            } else {
                ErrorDialogs.showErrorDialog(presenter.view.context(), tripList.errCode);
            }
        }
    }
}
