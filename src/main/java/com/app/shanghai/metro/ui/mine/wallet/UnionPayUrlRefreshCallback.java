/*
 * Processes the reply to the UnionPay access-URL request for the wallet presenter.
 * onBusinessSuccess casts the reply to UnionMetropayAccessUrlRes and passes it to handleUnionUrl.
 * That path and onBusinessError each hide the loading indicator before reporting to the view, and
 * each is skipped entirely when the presenter's view is null.
 */
package com.app.shanghai.metro.ui.mine.wallet;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.UnionMetropayAccessUrlRes;

class UnionPayUrlRefreshCallback extends RpcSubscriber {
    final WalletPresenter presenter;

    UnionPayUrlRefreshCallback(WalletPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        UnionMetropayAccessUrlRes res = (UnionMetropayAccessUrlRes) response;
        handleUnionUrl(res);
    }

    /**
     * For a business error, only errMsg is shown, as a toast through showToast2; errCode is
     * ignored.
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
            // Only "9999" passes the page URL to openUnionPayPage. Other codes show the server's errMsg
            // instead.
            if (TextUtils.equals("9999", res.errCode)) {
                presenter.view.openUnionPayPage(res.unionPageUrl);
            } else {
                presenter.view.showMsg(res.errMsg);
            }
        }
    }
}
