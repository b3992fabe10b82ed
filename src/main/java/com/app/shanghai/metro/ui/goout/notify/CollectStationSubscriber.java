/*
 * Handles the reply to a trip delete request and passes it to the presenter's view. The reply code
 * "9999" calls onRemoveSuccess, any other reply code opens an error dialog, and a business error
 * shows its message through showToast2. Each path first checks that the presenter still has a
 * view, so a reply that arrives after the view is gone does nothing.
 */
package com.app.shanghai.metro.ui.goout.notify;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.collectStationRes;

class CollectStationSubscriber extends RpcSubscriber {
    final TripRemindPresenter presenter;

    CollectStationSubscriber(TripRemindPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleDeleteResult((collectStationRes) response);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            presenter.view.showToast2(errMsg);
        }
    }

    /**
     * res.errMsg is passed to onRemoveSuccess as its text, but the activity ignores it and removes
     * the oldest queued trip instead.
     */
    protected void handleDeleteResult(collectStationRes res) {
        if (presenter.view != null) {
            if (TextUtils.equals("9999", res.errCode)) {
                presenter.view.onRemoveSuccess(res.errMsg);
            } else {
                ErrorDialogs.showErrorDialog(presenter.view.context(), res.errCode);
            }
        }
    }
}
