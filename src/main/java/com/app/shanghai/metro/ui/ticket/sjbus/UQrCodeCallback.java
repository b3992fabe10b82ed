/*
 * Handles the reply to the code-generation request through an RpcSubscriber built on a context
 * rather than a view. Every reply is logged. With errCode 9999, the whole UQrCodeRes goes to the
 * view's showQrCode; other codes, or an error, show the message. Nothing reaches the view once the
 * presenter's view is null, though logging still happens.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.UQrCodeRes;
import com.app.shanghai.metro.utils.LogUtil;

class UQrCodeCallback extends RpcSubscriber {

    final SJBusTicketPresenter presenter;

    UQrCodeCallback(SJBusTicketPresenter presenter,Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleResult((UQrCodeRes) response);
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMsg) {
        LogUtil.e("生码接口异常:"+errorCode+","+errorMsg);
        if (presenter.view != null) {
            presenter.view.showMsg(errorMsg);
        }

    }

    protected void handleResult(UQrCodeRes codeRes) {
        LogUtil.e("生码接口成功 code:"+codeRes.getErrCode());
        if (presenter.view != null) {

            if (TextUtils.equals("9999", codeRes.errCode)) {
                LogUtil.e("生码接口成功数据");
                presenter.view.showQrCode(codeRes);
            } else {
                presenter.view.showMsg(codeRes.errMsg);
            }
        }
    }
}
