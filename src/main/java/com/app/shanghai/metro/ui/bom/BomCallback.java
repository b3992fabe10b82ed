/*
 * RPC subscriber for the cloud BOM request: it turns the business result or error into calls on
 * the presenter's view, and hides the loading indicator first in every path. All paths do nothing
 * if the view has been detached.
 */
package com.app.shanghai.metro.ui.bom;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.CloudBomInfoRes;

class BomCallback extends RpcSubscriber {
    final BomPresenter presenter;

    BomCallback(BomPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        // The cast assumes the success response is a CloudBomInfoRes; any other type throws
        // ClassCastException here.
        handleBomResponse((CloudBomInfoRes) response);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showMsg(errMsg);
        }
    }

    protected void handleBomResponse(CloudBomInfoRes value) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // Only errCode "9999" counts as success and reaches showBomInfo. "0099" opens an error
            // dialog, and any other code, including null, shows errMsg as a message.
            if (TextUtils.equals("9999", value.errCode)) {
                presenter.view.showBomInfo(value);
            } else if (TextUtils.equals(value.errCode, "0099")) {
                presenter.view.showError(value.errMsg);
            }else{
                presenter.view.showMsg(value.errMsg);
            }
        }
    }
}
