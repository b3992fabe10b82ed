/*
 * Receives the reply to the clear-all request sent by HistoryTripPresenter.clearTrips and routes
 * it to the presenter's view. A response whose code matches the expected value empties the list
 * through onTripsCleared. Any other code opens an error dialog for that code. A business error
 * shows a toast and the error hint. Each path first checks that the presenter still has a view, so
 * a reply that arrives after the view is gone changes nothing.
 */
package com.app.shanghai.metro.ui.goout.history;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.collectStationRes;

class ClearCollectSubscriber extends RpcSubscriber {
    final HistoryTripPresenter presenter;

    ClearCollectSubscriber(HistoryTripPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        // The cast throws ClassCastException if the reply is not a collectStationRes.
        handleClearResult((collectStationRes) response);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            presenter.view.showToast2(errMsg);
        }
    }

    protected void handleClearResult(collectStationRes response) {
        if (presenter.view != null) {
            // TextUtils.equals is null-safe, so a missing errCode goes to the error dialog.
            if (TextUtils.equals("9999", response.errCode)) {
                presenter.view.onTripsCleared(response.errMsg);
            } else {
                ErrorDialogs.showErrorDialog(presenter.view.context(), response.errCode);
            }
        }
    }
}
