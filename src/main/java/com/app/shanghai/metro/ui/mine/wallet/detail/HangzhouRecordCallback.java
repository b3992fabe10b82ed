/*
 * Handles the bill-list reply for HangzhouRecordPresenter. On errCode "9999" it clears the
 * presenter's held rows when refresh is set, then passes the reply to the view. Any other code,
 * and any business error, ends in showToast2.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.output.BillListRsp;

class HangzhouRecordCallback extends com.app.shanghai.metro.base.RpcSubscriber {

    final HangzhouRecordPresenter presenter;
    /**
     * Fixed for each request. It decides whether the held rows are cleared before the reply is
     * shown.
     */
    final boolean refresh;

    HangzhouRecordCallback(HangzhouRecordPresenter presenter, Context context, boolean refresh) {
        super(context);
        this.presenter = presenter;
        this.refresh = refresh;
        // Never true; only keeps ClassVerifier referenced.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleResponse((BillListRsp) response);
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMessage) {
        // The toast is shown only while the presenter has a view.
        if (this.presenter.view != null)
           this.presenter.view.showToast2(errorMessage);
    }

    protected void handleResponse(BillListRsp response) {
        if (this.presenter.view != null) {
            if ("9999".equals(response.errCode)) {
                // Each link is null-checked, so a held response without data skips the clear. The
                // clear acts on presenter.response, not on the incoming reply.
                if ((this.refresh) && (this.presenter.response.data != null) && (this.presenter.response.data.data != null))
                    this.presenter.response.data.data.clear();
                this.presenter.view.showBillList(response);
            } else {
                // An empty message is passed here instead of errMsg.
                this.presenter.view.showToast2("");
            }
        }
    }
}
