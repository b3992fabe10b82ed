/*
 * Receives the station list of one line for InPresenter and passes it to the view tagged with the
 * line code it was built with. Because that code is fixed at construction, each callback serves a
 * single line request.
 */
package com.app.shanghai.metro.ui.bom.inStation;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.getLineDetailRes;

class LineDetailCallback extends RpcSubscriber<getLineDetailRes> {

    final InPresenter presenter;
    /**
     * The response is not read for the line, so this value is what showStations receives as
     * lineCode.
     */
    final String lineCode;

    LineDetailCallback(InPresenter presenter, Context context, String lineCode) {
        super(context);
        this.presenter = presenter;
        this.lineCode = lineCode;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override protected void onBusinessSuccess(getLineDetailRes getLinesRes) {
        handleLineDetail(getLinesRes);
    }


    /**
     * Errors are shown as a toast of s1 after loading is hidden; s is not used.
     */
    @Override protected void onBusinessError(String s, String s1) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(s1);
        }
    }

    /**
     * While the view is attached, loading is hidden in every branch. With "9999", stations reach
     * the view only when the list is non-null and non-empty; an empty list shows nothing and no
     * message. Any other code shows errMsg.
     */
    protected void handleLineDetail(getLineDetailRes getLinesRes) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            if ("9999".equals(getLinesRes.errCode)) {
                if (getLinesRes.stationList != null && getLinesRes.stationList.size() > 0) {
                    presenter.view.showStations(lineCode, getLinesRes.stationList);
                }
            } else {
                presenter.view.showMsg(getLinesRes.errMsg);
            }
        }
    }
}
