/*
 * Adapts RPC results for the balance recharge presenter. Responses arriving through onNext,
 * handleResult or onBusinessSuccess are cast to commonRes and routed to the onSuccess or onFailure
 * hooks, while business errors show their message on the presenter's view. Both hooks have empty
 * bodies here, so a subclass must override them for any result to be acted on.
 */
package com.app.shanghai.metro.ui.mine.wallet.recharge;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;

class RechargeSubscriber extends RpcSubscriber{

    final BalanceRechargePresenter presenter;

    RechargeSubscriber(BalanceRechargePresenter presenter,Context context) {
        super(context);
        this.presenter = presenter;
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onNext(Object commonRes) {
        // The cast throws ClassCastException if the stream emits anything other than a commonRes.
        onSuccess((commonRes) commonRes);
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        onFailure((commonRes) baseResponse);
    }

    @Override
    public void handleResult(BaseResponse baseResponse) {
        onSuccess((commonRes) baseResponse);
    }

    @Override
    protected void onBusinessError(String code, String errMsg){
        // presenter.view can be null; the message is then dropped instead of raising a
        // NullPointerException.
        if (presenter.view != null) {
            presenter.view.showMsg(errMsg);
        }
    }

    public void onSuccess(commonRes balanceRecharge) {

    }

    protected void onFailure(commonRes balanceRecharge) {

    }
}
