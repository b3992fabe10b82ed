/*
 * Completes the user-info fetch started by TicketPresenter.startScan. On success it caches the
 * response through AppUserInfoUitl and runs the same open, help or load decision that startScan
 * applies to cached info. Both the error path and the result path hide the loading indicator, and
 * both do nothing when the presenter's view is null.
 */
package com.app.shanghai.metro.ui.ticket;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

class UserInfoCallback extends RpcSubscriber {
    final TicketPresenter presenter;

    UserInfoCallback(TicketPresenter ticketPresenter, Context context) {
        super(context);
        this.presenter = ticketPresenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        onUserInfoLoaded((GetUserInfoRes) baseResponse);
    }

    @Override
    protected void onBusinessError(String str, String str2) {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
            this.presenter.view.showMsg(str2);
        }
    }

    protected void onUserInfoLoaded(GetUserInfoRes res) {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();


            // Saved only inside the view check, so a response that arrives with no view attached
            // is dropped without being cached.
            AppUserInfoUitl.getInstance().saveUserInfo(res);
            if ("0".equals(res.isOpenMetropay)) {
                if ("0".equals(res.isCertBody)) {
                    this.presenter.view.showOpenLayout();
                } else {
                    this.presenter.view.showTicketInfo(this.presenter.view.context().getString(R.string.qrcodeOpenTipMessage2), "", this.presenter.view.context().getString(R.string.qrcodeOpenTipMessageBtn2));
                }
            } else if (res.isShowHelp) {
                this.presenter.view.showHelpLayout();
            } else {
                // Keep this branching in step with startScan, since both choose the same screens
                // from the same three fields.
                this.presenter.view.setScanEnabled(false);
                this.presenter.loadMetroPayInfo();
                this.presenter.loadPopup();
            }
        }
    }
}
