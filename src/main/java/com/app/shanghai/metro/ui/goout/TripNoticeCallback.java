/*
 * Takes the notice list requested by TripSearchPresenter.loadNotices and shows it through
 * TripView.showNotice. Both reply paths skip the view while presenter.view is null.
 */
package com.app.shanghai.metro.ui.goout;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.GetNoticesRes;

class TripNoticeCallback extends com.app.shanghai.metro.base.ViewRpcObserver {

    final TripSearchPresenter presenter;

    TripNoticeCallback(TripSearchPresenter presenter, com.app.shanghai.metro.base.BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Notices are shown only when errCode equals "9999". Other codes are dropped without a toast.
     */
    protected void handleNotices(GetNoticesRes res) {
        if (this.presenter.view != null && TextUtils.equals("9999", res.errCode))
            ((TripContract.TripView) this.presenter.view).showNotice(res.noticeList);
    }

    @Override
    protected void onBusinessError(String code, String message) {
        // Shows the server message as a toast; the code argument is unused here.
        if (this.presenter.view != null)
            this.presenter.view.showToast2(message);
    }

    @Override
    protected void onBusinessSuccess(com.app.shanghai.metro.base.BaseResponse response) {
        handleNotices((GetNoticesRes) response);
    }
}
