/*
 * Routes the reply of the access-URL request back to the presenter's view. A success reply is cast
 * to UnionMetropayAccessUrlRes. With errCode "9999" it opens unionPageUrl, and any other code
 * shows errMsg. A business error shows its message as a toast. Each handler hides loading first
 * and does nothing while the presenter's view is null.
 */
package com.app.shanghai.metro.ui.mine.wallet.balance;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.UnionMetropayAccessUrlRes;

class UnionPayUrlCallback extends RpcSubscriber {

    final BalancePresenterImpl presenter;

    UnionPayUrlCallback(BalancePresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse t) {
        // The cast assumes the subscribed call yields a UnionMetropayAccessUrlRes; any other
        // response type throws ClassCastException here.
        onUnionPayUrl((UnionMetropayAccessUrlRes) t);
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMsg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(errorMsg);
        }
    }

    protected void onUnionPayUrl(UnionMetropayAccessUrlRes unionMetropayAccessUrlRes) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            if (TextUtils.equals("9999", unionMetropayAccessUrlRes.errCode)) {
                presenter.view.openUrl(unionMetropayAccessUrlRes.unionPageUrl);
            } else
                presenter.view.showMsg(unionMetropayAccessUrlRes.errMsg);
        }
    }
}
