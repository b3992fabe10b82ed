/*
 * Handles the UnionPay metro access-URL reply for TicketPresenter. Every path with an attached
 * view hides the loading indicator first. errCode "9999" passes unionPageUrl to the view's
 * showMessage, and any other code shows errMsg.
 */
package com.app.shanghai.metro.ui.ticket;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.UnionMetropayAccessUrlRes;

class UnionPayUrlCallback extends RpcSubscriber {

    final TicketPresenter presenter;

    UnionPayUrlCallback(TicketPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onBusinessSuccess(BaseResponse response) {
        handleUnionUrl((UnionMetropayAccessUrlRes) response);
    }

    /**
     * On an RPC error, the message is shown through showToast2. If the view is null, this path
     * does nothing.
     */
    @Override
    protected void onBusinessError(String errCode, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(msg);
        }
    }


    /**
     * The response's own errCode decides between showing the URL and showing errMsg. A null view
     * skips both.
     */
    public void handleUnionUrl(UnionMetropayAccessUrlRes data) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            if (TextUtils.equals("9999", data.errCode)) {
                presenter.view.showMessage(data.unionPageUrl);
            } else {
                presenter.view.showMsg(data.errMsg);
            }
        }
    }
}
