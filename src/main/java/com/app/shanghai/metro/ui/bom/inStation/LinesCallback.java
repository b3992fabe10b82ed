/*
 * Receives the list of lines for InPresenter. On errCode "9999" the raw lineList goes to
 * presenter.processLines; otherwise the error is shown and loading hidden.
 */
package com.app.shanghai.metro.ui.bom.inStation;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.getLinesRes;

class LinesCallback extends RpcSubscriber<getLinesRes> {

    final InPresenter presenter;

    LinesCallback(InPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override protected void onBusinessSuccess(getLinesRes getLinesRes) {
        handleLines(getLinesRes);
    }

    /**
     * Loading is hidden here only on the error branch; on "9999" it stays visible, so
     * processLines' later steps must hide it.
     */
    protected void handleLines(getLinesRes getLinesRes) {
        if (presenter.view != null) {
            if ("9999".equals(getLinesRes.errCode)) {
                presenter.processLines(getLinesRes.lineList);
            } else {
                presenter.view.showMsg(getLinesRes.errMsg);
                presenter.view.hideLoading();
            }
        }
    }

    /**
     * The toast appears before loading is hidden; s is not used.
     */
    @Override protected void onBusinessError(String s, String s1) {
        if (presenter.view != null) {
            presenter.view.showToast2(s1);
            presenter.view.hideLoading();
        }
    }
}
