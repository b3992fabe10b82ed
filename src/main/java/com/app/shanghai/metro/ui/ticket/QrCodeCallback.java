/*
 * Receives the QR code RPC result started by TicketPresenter.requestQrCode, records request
 * latency and failure events through BuriedPointUtil, and turns the response's errCode into a view
 * action. Both the error path and the result path hide the loading indicator before showing
 * anything, and both skip all view work when the presenter's view is null. Code 9999 shows the
 * code, several listed codes open an info panel with a code-specific button, and
 * TRIVEL_QRCORD_BUSY calls onTicketExpired. Any other code records a failure and shows errMsg.
 */
package com.app.shanghai.metro.ui.ticket;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.UQrCodeRes;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.BuriedPointUtil;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.utils.StringUtils;

import java.util.Date;

class QrCodeCallback extends RpcSubscriber {
    final TicketPresenter presenter;
    /**
     * The time the request began, set by requestQrCode. It may be null, and then no latency is
     * reported.
     */
    final Date startTime;

    QrCodeCallback(TicketPresenter ticketPresenter, Context context, Date date) {
        super(context);
        this.presenter = ticketPresenter;
        this.startTime = date;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        onQrCodeLoaded((UQrCodeRes) baseResponse);
    }

    @Override
    protected void onBusinessError(String str, String str2) {
        // RPC errors report failure with Error10012, the same code that onQrCodeLoaded uses for
        // unrecognised errCodes.
        BuriedPointUtil.ErrorCode value = BuriedPointUtil.ErrorCode.Error10012;
        BuriedPointUtil.getInstance().initQrCode(BuriedPointUtil.FAIL, value.getErrorCode());
        LogUtil.e("\u751f\u7801\u63a5\u53e3\u5f02\u5e38:" + str + "," + str2);
        Date endTime = new Date();
        if (this.startTime != null) {
            // Elapsed milliseconds are sent as a string. For example, a start at 1000 ms and an
            // end at 1350 ms report "350".
            BuriedPointUtil.getInstance().requestConsuming("" + (endTime.getTime() - startTime.getTime()));
        }
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
            // str2 is passed straight to showMsg as the text the user sees.
            this.presenter.view.showMsg(str2);
        }
    }

    protected void onQrCodeLoaded(UQrCodeRes res) {
        LogUtil.e("\u751f\u7801\u63a5\u53e3\u6210\u529f code:" + res.getErrCode());
        Date endTime = new Date();
        if (this.startTime != null) {
            BuriedPointUtil.getInstance().requestConsuming("" + (endTime.getTime() - startTime.getTime()));
        }
        // The view check comes after latency logging, so the timing is recorded even when no view
        // is attached.
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
            if (TextUtils.equals("9999", res.errCode)) {
                LogUtil.e("\u751f\u7801\u63a5\u53e3\u6210\u529f\u6570\u636e:\u5361\u7c7b\u578b:" + res.cardType);
                this.presenter.view.showQrCode(res);
            } else if (TextUtils.equals("3504", res.errCode)) {
                // 3504 and 6001 share the error title and the qrcodeErrorBtnText button, 3301 and
                // 3506 use qrcodeSignBtnText, and 5008 uses qrcodePayPwdBtnText.
                this.presenter.view.showTicketInfo(this.presenter.view.context().getString(R.string.qrcodeErrorTitle), res.errMsg, this.presenter.view.context().getString(R.string.qrcodeErrorBtnText));
            } else if (TextUtils.equals("3301", res.errCode)) {
                this.presenter.view.showTicketInfo(this.presenter.view.context().getString(R.string.qrcodeErrorTitle), res.errMsg, this.presenter.view.context().getString(R.string.qrcodeSignBtnText));
            } else if (TextUtils.equals("3506", res.errCode)) {
                this.presenter.view.showTicketInfo(this.presenter.view.context().getString(R.string.qrcodeErrorTitle), res.errMsg, this.presenter.view.context().getString(R.string.qrcodeSignBtnText));
            } else if (TextUtils.equals("5007", res.errCode)) {
                // 5007 picks its button from the stored metro pay type: wechatmetropay gets
                // qrcodePayPwdBtnText and unionmetropay gets qrcodeErrorBtnText. Any other type
                // shows nothing beyond the loader being hidden.
                if (StringUtils.equals("wechatmetropay", AppUserInfoUitl.getInstance().getMetroPayType())) {
                    this.presenter.view.showTicketInfo(this.presenter.view.context().getString(R.string.qrcodeErrorTitle), res.errMsg, this.presenter.view.context().getString(R.string.qrcodePayPwdBtnText));
                } else if (StringUtils.equals("unionmetropay", AppUserInfoUitl.getInstance().getMetroPayType())) {
                    this.presenter.view.showTicketInfo(this.presenter.view.context().getString(R.string.qrcodeErrorTitle), res.errMsg, this.presenter.view.context().getString(R.string.qrcodeErrorBtnText));
                }
            } else if (TextUtils.equals("6001", res.errCode)) {
                this.presenter.view.showTicketInfo(this.presenter.view.context().getString(R.string.qrcodeErrorTitle), res.errMsg, this.presenter.view.context().getString(R.string.qrcodeErrorBtnText));
            } else if (TextUtils.equals("5008", res.errCode)) {
                this.presenter.view.showTicketInfo(this.presenter.view.context().getString(R.string.qrcodeErrorTitle), res.errMsg, this.presenter.view.context().getString(R.string.qrcodePayPwdBtnText));
            } else if (TextUtils.equals("TRIVEL_QRCORD_BUSY", res.errCode)) {
                this.presenter.view.onTicketExpired();
            } else {
                // Only this fall-through branch records a failure event; the known codes above do
                // not.
                BuriedPointUtil.ErrorCode value = BuriedPointUtil.ErrorCode.Error10012;
                BuriedPointUtil.getInstance().initQrCode(BuriedPointUtil.FAIL, value.getErrorCode());
                this.presenter.view.showMsg(res.errMsg);
            }
        }
    }
}
