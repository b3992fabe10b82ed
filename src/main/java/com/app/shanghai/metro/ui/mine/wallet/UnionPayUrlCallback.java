/*
 * Handles the reply to the UnionPay access-URL request for the wallet presenter. onBusinessSuccess
 * casts the reply to UnionMetropayAccessUrlRes and passes it to handleUnionUrl. That path and
 * onBusinessError both hide the loading indicator before they report to the view, and both do
 * nothing when the presenter's view is null.
 */
package com.app.shanghai.metro.ui.mine.wallet;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.UnionMetropayAccessUrlRes;

class UnionPayUrlCallback extends RpcSubscriber {
    final WalletPresenter presenter;

    UnionPayUrlCallback(WalletPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        UnionMetropayAccessUrlRes res = (UnionMetropayAccessUrlRes) response;
        handleUnionUrl(res);
    }

    /**
     * A business error shows errMsg through showToast2; errCode is not checked.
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
            // On "9999" the page URL goes to openUnionPayPage. On any other code, the server's errMsg is
            // shown with showMsg.
            if (TextUtils.equals("9999", res.errCode)) {
                presenter.view.openUnionPayPage(res.unionPageUrl);
            } else {
                presenter.view.showMsg(res.errMsg);
            }
        }
    }
}
