/*
 * Handles a shopping RPC reply whose body is a commonRes, as an RpcSubscriber tied to the shopping
 * presenter. An errCode of "9999" makes the view show its second loading state. Any other code
 * shows errMsg, and business errors show the message RpcSubscriber supplies.
 */
package com.app.shanghai.metro.ui.shopping;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;

class CommonResObserver extends RpcSubscriber {

    final ShoppingPresenter presenter;

    CommonResObserver(ShoppingPresenter presenter, Context ctx) {
        super(ctx);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        // A successful reply of any other BaseResponse subtype throws ClassCastException here.
        handleCommonRes((commonRes) response);
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        if(presenter.view != null)
            presenter.view.showMsg(msg);
    }

    protected void handleCommonRes(commonRes res) {
        if (presenter.view != null) {
            // A null errCode is unequal under TextUtils.equals, so it falls to the errMsg branch.
            if(TextUtils.equals("9999", res.errCode))
                presenter.view.showLoading2();
            else
                presenter.view.showMsg(res.errMsg);
        }
    }

}
