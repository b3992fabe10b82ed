/*
 * Handles the reply to a single-trip delete sent by HistoryTripPresenter.removeTrip. With the
 * expected code, the view drops the row saved as selectedPosition through onTripRemoved. Any other
 * code opens an error dialog for that code. A business error shows a toast and the error hint.
 * Each path skips the view once the presenter no longer has one.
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

class RemoveCollectSubscriber extends RpcSubscriber {
    final HistoryTripPresenter presenter;

    RemoveCollectSubscriber(HistoryTripPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        // The cast throws ClassCastException if the reply is not a collectStationRes.
        handleRemoveResult((collectStationRes) response);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            presenter.view.showToast2(errMsg);
        }
    }

    protected void handleRemoveResult(collectStationRes response) {
        if (presenter.view != null) {
            // TextUtils.equals is null-safe, so a missing errCode goes to the error dialog.
            if (TextUtils.equals("9999", response.errCode)) {
                presenter.view.onTripRemoved(response.errMsg);
            } else {
                ErrorDialogs.showErrorDialog(presenter.view.context(), response.errCode);
            }
        }
    }
}
