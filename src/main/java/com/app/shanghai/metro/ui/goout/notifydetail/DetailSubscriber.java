/*
 * Receives the result of the detail request. On success it casts the response to
 * lineCollectDetailRes and, when errCode is "9999", passes it to the view's showDetail, which
 * fills the whole screen; other codes open the shared error dialog. Unlike the two collect-change
 * subscribers, neither path here calls hideLoading.
 */
package com.app.shanghai.metro.ui.goout.notifydetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.lineCollectDetailRes;

class DetailSubscriber extends RpcSubscriber {
    final TripRemindDetailPresenter presenter;

    DetailSubscriber(TripRemindDetailPresenter trip_presenter, Context context) {
        super(context);
        this.presenter = trip_presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        // The cast assumes the detail request answers with a lineCollectDetailRes; another type
        // throws ClassCastException.
        onDetailLoaded((lineCollectDetailRes) response);
    }

    protected void onDetailLoaded(lineCollectDetailRes response) {
        // A null view means the screen is gone, so the response is dropped without any UI work.
        if (presenter.view != null) {
            if (TextUtils.equals("9999", response.errCode)) {
                presenter.view.showDetail(response);
            } else {
                ErrorDialogs.showErrorDialog(presenter.view.context(), response.errCode);
            }
        }
    }

    @Override
    protected void onBusinessError(String code, String message) {
        if (presenter.view != null) {
            // Only the message text is shown, as a toast.
            presenter.view.showToast2(message);
        }
    }
}
