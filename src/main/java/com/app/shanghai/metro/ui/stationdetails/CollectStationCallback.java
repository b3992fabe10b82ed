/*
 * Handles the reply to adding a station to the user's collection, sent by
 * StationDetailsPresenter.loadRunTimes. On success it reloads the station detail, so the collected
 * flag and collect id come fresh from the server.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.collectStationRes;

class CollectStationCallback extends RpcSubscriber {
    final StationDetailsPresenter presenter;
    /**
     * Kept so the success path reloads the same station that was collected.
     */
    final String stationId;

    CollectStationCallback(StationDetailsPresenter presenter, Context context, String stationId) {
        super(context);
        this.presenter = presenter;
        this.stationId = stationId;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleCollect((collectStationRes) response);
    }

    @Override
    protected void onBusinessError(String errcode, String errmsg) {
        if (presenter.view != null)
            presenter.view.showToast2(errmsg);
    }

    protected void handleCollect(collectStationRes res) {
        if (presenter.view != null) {
            if (TextUtils.equals("9999", res.errCode)) {
                presenter.view.showCollected();
                // loadStationDetail shows loading and zips the simple info, plan run times and
                // collection state again.
                presenter.loadStationDetail(stationId);
            } else {
                // Other codes go to the ErrorDialogs dialog instead of errMsg.
                ErrorDialogs.showErrorDialog(presenter.view.context(), res.errCode);
            }
        }
    }

}
