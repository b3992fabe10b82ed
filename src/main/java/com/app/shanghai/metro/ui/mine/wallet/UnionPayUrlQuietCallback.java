/*
 * Handles the reply to the UnionPay access-URL request for the wallet presenter. onBusinessSuccess
 * casts the reply to UnionMetropayAccessUrlRes and gives it to handleUnionUrl. Both that path and
 * onBusinessError hide loading first and then report to the view, and neither does anything while
 * the presenter's view is null.
 */
package com.app.shanghai.metro.ui.mine.wallet;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.UnionMetropayAccessUrlRes;

class UnionPayUrlQuietCallback extends RpcSubscriber {
    final WalletPresenter presenter;

    UnionPayUrlQuietCallback(WalletPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        UnionMetropayAccessUrlRes res = (UnionMetropayAccessUrlRes) response;
        handleUnionUrl(res);
    }

    /**
     * On a business error, errMsg goes to showToast2 and errCode is not used.
     */
    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(errMsg);
        }
    }

    protected void handleUnionUrl(UnionMetropayAccessUrlRes res) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // A "9999" reply hands unionPageUrl to openUnionPayPage. Anything else shows errMsg through
            // showMsg.
            if (TextUtils.equals("9999", res.errCode)) {
                presenter.view.openUnionPayPage(res.unionPageUrl);
            } else {
                presenter.view.showMsg(res.errMsg);
            }
        }
    }
}
