/*
 * Handles the reply to registerUnionPay. Loading is hidden first; then code "9999" opens the
 * returned unionPageUrl and any other code shows errMsg. A business error hides loading and shows
 * errMsg through showToast2 rather than showMsg. Each path checks the presenter's view for null
 * first.
 */
package com.app.shanghai.metro.ui.payset;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.UnionMetropayAccessUrlRes;

class UnionAccessUrlCallback extends RpcSubscriber {
    final PaySetPresenterImpl presenter;

    UnionAccessUrlCallback(PaySetPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
        // 永不执行，仅保留对 ClassVerifier 的引用
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onBusinessSuccess(BaseResponse result) {
        onUnionUrlResult((UnionMetropayAccessUrlRes) result);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(errMsg);
        }
    }
    public void onUnionUrlResult(UnionMetropayAccessUrlRes response) {

        if (presenter.view != null) {
            presenter.view.hideLoading();
            // TextUtils.equals also accepts a null errCode, which simply counts as not equal, so
            // the else branch is taken.
            if (TextUtils.equals("9999", response.errCode)) {
                presenter.view.openUnionPage(response.unionPageUrl);
            } else {
                presenter.view.showMsg(response.errMsg);
            }
        }
    }
}
