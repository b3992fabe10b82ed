/*
 * Handles the line-detail RPC started by TrainDetailPresenter.loadLineDetail. An errCode of "9999"
 * counts as success and sends the station list to the view. Any other code, or a business error,
 * shows the server message instead. In every case the loading indicator that loadLineDetail turned
 * on is hidden, as long as the view is still attached.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.getLineDetailRes;

class LineDetailCallback extends RpcSubscriber {
    final TrainDetailPresenter presenter;

    LineDetailCallback(TrainDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        onLineDetailLoaded((getLineDetailRes) response);
    }

    @Override
    protected void onBusinessError(String errorCode, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(msg);
        }
    }

    protected void onLineDetailLoaded(getLineDetailRes response) {
        if (presenter.view != null) {
            // Only "9999" counts as success; TextUtils.equals returns false for a null errCode,
            // which then falls into the else branch.
            if (TextUtils.equals("9999", response.errCode)) {
                ((TrainDetailContract.View) presenter.view).showStations(response.stationList);
            } else {
                presenter.view.showMsg(response.errMsg);
            }
            // hideLoading runs after both branches, so a reply with any code closes the indicator.
            presenter.view.hideLoading();
        }
    }
}
