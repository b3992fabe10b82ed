/*
 * Handles the reply to a clear-QR-code request. On errCode 9999 it cancels the current QR code and
 * then starts a new one with the stored context. On any other code, or an error, it shows the
 * message and hides loading; an error also shows an empty image. Both failure paths do nothing
 * once the presenter's view is null.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.content.Context;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.commonRes;

class ClearQrCodeCallback extends ViewRpcObserver{

    final SJBusTicketPresenter presenter;
    final Context context;

    ClearQrCodeCallback(SJBusTicketPresenter presenter, BaseView view, Context context) {
        super(view);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleResult((commonRes) response);
    }

    protected void handleResult(commonRes data) {
        if (data.errCode.equals("9999")) {
            // Cancelling runs before starting, so the old QR session is stopped before the new one
            // begins; loading is not hidden on this path.
            presenter.cancelQrCode();
            presenter.startQrCode(context);
            return;
        }

        if (presenter.view == null) return;
        presenter.view.showMsg(data.errMsg);
        presenter.view.hideLoading();
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMsg) {
        if (presenter.view == null) return;
        presenter.view.hideLoading();
        presenter.view.showMsg(errorMsg);
        presenter.view.showImage(new byte[]{});
    }
}
