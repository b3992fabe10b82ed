/*
 * Takes the reminder list requested by TripSearchPresenter.loadRunTimes with type "01" and shows
 * it through the view's showLineCollects. Both reply paths skip the view while presenter.view is
 * null.
 */
package com.app.shanghai.metro.ui.goout;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.getRemindListRes;

class RemindCallback extends com.app.shanghai.metro.base.ViewRpcObserver {

    final TripSearchPresenter presenter;

    RemindCallback(TripSearchPresenter presenter, com.app.shanghai.metro.base.BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * The list is shown only when errCode equals "9999". Other codes are dropped with no toast.
     */
    protected void handleReminders(getRemindListRes res) {
        if (this.presenter.view != null && TextUtils.equals("9999", res.errCode))
            ((TripContract.TripView) this.presenter.view).showLineCollects(res.remindList);
    }

    @Override
    protected void onBusinessError(String code, String message) {
        // Shows the server message as a toast; the code argument is ignored.
        if (this.presenter.view != null)
            this.presenter.view.showToast2(message);
    }

    @Override
    protected void onBusinessSuccess(com.app.shanghai.metro.base.BaseResponse response) {
        handleReminders((getRemindListRes) response);
    }
}
