/*
 * Handles the reply that decides the limit entry's visibility. The response's isHide flag is
 * passed straight to the view's setLimitVisible, and every other outcome passes false.
 */
package com.app.shanghai.metro.ui.ticket;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.IsHideQrcodeMenuRes;

class HideQrcodeCallback extends RpcSubscriber {

    final TicketPresenter presenter;

    HideQrcodeCallback(TicketPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onBusinessSuccess(BaseResponse response) {
        handleHideQrcode((IsHideQrcodeMenuRes) response);
    }

    /**
     * On an RPC error, the view gets false if it is still attached.
     */
    @Override
    protected void onBusinessError(String s, String s1) {
        if (presenter.view != null) {
            presenter.view.setLimitVisible(false);
        }
    }

    /**
     * A null view skips everything. With errCode "9999" the view gets isHide, and a null isHide
     * reads as false. Any other code also gives false.
     */
    public void handleHideQrcode(IsHideQrcodeMenuRes data) {
        if (presenter.view != null) {
            if (TextUtils.equals("9999", data.errCode)) {
                presenter.view.setLimitVisible(data.isHide != null ? data.isHide : false);
                return;
            }
            presenter.view.setLimitVisible(false);
        }
    }

}
