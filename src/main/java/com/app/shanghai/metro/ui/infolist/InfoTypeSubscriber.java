/*
 * Handles the reply to the type request made in InfoListPresenter.loadInfoTypes. When errCode is
 * "9999" it passes the whole response to showInfoTypes, and otherwise it reports the error
 * message. Each path checks presenter.view first, so nothing happens while it is null.
 */
package com.app.shanghai.metro.ui.infolist;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.InfoTypeListRes;

class InfoTypeSubscriber extends RpcSubscriber {
    final InfoListPresenter presenter;

    InfoTypeSubscriber(InfoListPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse res) {
        // The cast assumes this subscriber always receives an InfoTypeListRes.
        handleInfoTypeResponse((InfoTypeListRes) res);
    }

    protected void handleInfoTypeResponse(InfoTypeListRes res) {
        if (presenter.view != null) {
            // The response reaches showInfoTypes even when its type list is empty or null, and
            // that method then fetches without choosing a type.
            if (TextUtils.equals("9999", res.errCode)) {
                presenter.view.showInfoTypes(res);
            } else {
                presenter.view.showMsg(res.errMsg);
            }
        }
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            // showToast2 also closes the refresh indicators before showing errMsg.
            presenter.view.showToast2(errMsg);
        }
    }
}
