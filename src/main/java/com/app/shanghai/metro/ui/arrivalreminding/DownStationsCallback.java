/*
 * Receives the line-detail reply for the station picker. It hides the loading indicator in every
 * case where the view is still attached.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.getLineDetailRes;

/**
 * Shows the picked line's stations; a failed reply reaches onLoadFailed with its message.
 */
class DownStationsCallback extends RpcSubscriber {
    final SelectDownStationPresenter presenter;

    DownStationsCallback(SelectDownStationPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        getLineDetailRes res = (getLineDetailRes) response;
        // A null view means the screen is gone, and the reply is dropped without touching
        // anything.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // Only errCode "9999" together with a non-null list counts as success, so
            // showStationList never receives null. Anything else goes to onLoadFailed with errMsg,
            // which may be empty.
            if (TextUtils.equals("9999", res.errCode) && res.stationList != null) {
                presenter.view.showStationList(res.stationList);
            } else {
                presenter.view.onLoadFailed(res.errMsg);
            }
        }
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onLoadFailed(errMsg);
        }
    }
}
