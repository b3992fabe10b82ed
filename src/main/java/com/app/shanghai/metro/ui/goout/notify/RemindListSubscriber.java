/*
 * Handles the reply to a trip list request for the presenter's view. The success and error paths
 * both hide the loading indicator that TripRemindPresenter.loadTrips showed. The code "9999" hands
 * the list to showTripList, any other code opens an error dialog, and a business error shows its
 * message through showToast2. Nothing happens if the view has been detached.
 */
package com.app.shanghai.metro.ui.goout.notify;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.getRemindListRes;

class RemindListSubscriber extends ViewRpcObserver {
    final TripRemindPresenter presenter;

    RemindListSubscriber(TripRemindPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleRemindList((getRemindListRes) response);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(errMsg);
        }
    }

    protected void handleRemindList(getRemindListRes res) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // Only "9999" delivers the list. The cast below needs the attached view to implement
            // TripRemindContract.View2, as TripRemindActivity does, and showTripList treats a null
            // list as empty.
            if (TextUtils.equals("9999", res.errCode)) {
                ((TripRemindContract.View2) presenter.view).showTripList(res.remindList);
            } else {
                ErrorDialogs.showErrorDialog(presenter.view.context(), res.errCode);
            }
        }
    }
}
