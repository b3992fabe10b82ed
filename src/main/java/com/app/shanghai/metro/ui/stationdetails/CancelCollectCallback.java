/*
 * Handles the reply to removing a station from the user's collection, sent by
 * StationDetailsPresenter.loadDetails; success updates the view and other reply codes open an
 * error dialog.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.collectStationRes;

class CancelCollectCallback extends RpcSubscriber {
    final StationDetailsPresenter presenter;

    CancelCollectCallback(StationDetailsPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleCancel((collectStationRes) response);
    }

    /**
     * Business errors are shown as a toast with errmsg, unlike reply codes, which go to
     * ErrorDialogs.
     */
    @Override
    protected void onBusinessError(String errcode, String errmsg) {
        if (presenter.view != null)
            presenter.view.showToast2(errmsg);
    }

    protected void handleCancel(collectStationRes res) {
        if (presenter.view != null) {
            if (TextUtils.equals("9999", res.errCode)) {
                // On success only showCollectCancelled is called. Unlike collecting, the station
                // detail is not reloaded.
                presenter.view.showCollectCancelled();
            } else {
                // The dialog is chosen from errCode alone; the reply's errMsg is not shown.
                ErrorDialogs.showErrorDialog(presenter.view.context(), res.errCode);
            }
        }
    }

}
