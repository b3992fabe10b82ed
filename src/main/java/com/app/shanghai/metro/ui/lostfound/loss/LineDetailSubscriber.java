/*
 * Handles the reply to the line-detail request that LossPresenter.loadLineDetail starts. When
 * errCode is "9999", it passes the station list to the LossView, together with the line number
 * captured at construction. Any other code shows errMsg, and an RPC business error shows a toast.
 * Both paths act only while the presenter still has a view, and both hide the loading indicator
 * first.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.getLineDetailRes;

class LineDetailSubscriber extends RpcSubscriber {
    /**
     * Line number the request was made for, handed back with the stations so the view knows which
     * line they belong to.
     */
    final String lineNo;
    final LossPresenter presenter;

    LineDetailSubscriber(LossPresenter presenter, Context context, String lineNo) {
        super(context);
        this.presenter = presenter;
        this.lineNo = lineNo;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse result) {
        handleLineDetail((getLineDetailRes) result);
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMessage) {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
            this.presenter.view.showToast2(errorMessage);
        }
    }

    protected void handleLineDetail(getLineDetailRes result) {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
            if (TextUtils.equals("9999", result.errCode)) {
                // A "9999" reply with a null or empty station list ends here with loading hidden
                // and no message shown.
                if (result.stationList != null && result.stationList.size() > 0) {
                    ((LossContract.LossView) this.presenter.view).showStations(this.lineNo, result.stationList);
                    return;
                }
                return;
            }
            this.presenter.view.showMsg(result.errMsg);
        }
    }
}
