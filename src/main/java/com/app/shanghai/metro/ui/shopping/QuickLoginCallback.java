/*
 * Receives the signed parameters for an Alipay quick login. On a "9999" reply it stores the sign
 * in presenter.authSign for the later startAuth call, then tells the view through
 * onQuickLoginSigned. Other replies and transport errors show their message instead.
 */
package com.app.shanghai.metro.ui.shopping;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.AlipayQuickLoginSignRes;

class QuickLoginCallback extends RpcSubscriber {
    final ShoppingPresenter presenter;

    QuickLoginCallback(ShoppingPresenter shoppingPresenter, Context context) {
        super(context);
        this.presenter = shoppingPresenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }



    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {

        handleSignResponse((AlipayQuickLoginSignRes)baseResponse);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if(presenter.view != null) {
            presenter.view.showMsg(errMsg);
        }
    }

    protected void handleSignResponse(AlipayQuickLoginSignRes res) {

        if(TextUtils.equals("9999", res.errCode)) {

            // The sign is stored even when the view is null, and before onQuickLoginSigned runs. A
            // startAuth call triggered from that callback therefore reads the new value rather
            // than the old one.
            presenter.authSign = res.sign;
            if(presenter.view != null) {
                presenter.view.onQuickLoginSigned();
            }
        }  else if(presenter.view != null) {
            presenter.view.showMsg(res.errMsg);
        }
    }
}
