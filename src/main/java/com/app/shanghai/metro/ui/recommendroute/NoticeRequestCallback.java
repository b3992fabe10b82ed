/*
 * Handles the line-notice reply for one route item. showTransit creates it with the item's
 * position and Transit. On a "9999" reply the response is tagged with both before the view shows
 * it, so the view can match the notices to the row that asked for them.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.GetNoticesRes;
import com.app.shanghai.metro.output.Transit;

class NoticeRequestCallback extends RpcSubscriber {
    final RecommendRoutePresenter presenter;
    final int position;
    final Transit transit;

    NoticeRequestCallback(RecommendRoutePresenter presenter, Context context, int position, Transit transit) {
        super(context);
        this.presenter = presenter;
        this.position = position;
        this.transit = transit;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleNotices((GetNoticesRes) response);
    }

    protected void handleNotices(GetNoticesRes res) {
        if(presenter.view != null){
            if (TextUtils.equals("9999", res.errCode)) {
                // Stamps the reply with the caller's row and line string. Without this the view
                // would get notices with no link to a route item.
                res.position = position;
                res.lineStr = transit.lineStr;
                presenter.view.showNotices(res);
            } else {
                // Any other errCode goes to ErrorDialogs and never reaches showNotices.
                ErrorDialogs.showErrorDialog(presenter.view.context(), res.errCode);
            }
        }
    }

    @Override
    protected void onBusinessError(String errCode, String errMessage) {
        presenter.view.showToast2(errMessage);
    }
}
