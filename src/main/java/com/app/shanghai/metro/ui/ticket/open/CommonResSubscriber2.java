/*
 * Observes a commonRes RPC response, such as the bind-card call, and updates the presenter's view.
 * Each outcome hides the loading indicator. Only errCode 9999 advances the screen through
 * markStep2Ready; other codes and business errors show their message. Nothing happens on a
 * detached view.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.commonRes;
import com.app.shanghai.metro.utils.StringUtils;

class CommonResSubscriber2 extends ViewRpcObserver<commonRes> {
    final OpenRidingPresenter presenter;

    CommonResSubscriber2(OpenRidingPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
            this.presenter.view.showMsg(msg);
        }
    }

    @Override
    protected void onBusinessSuccess(commonRes response) {
        handleCommonResult(response);
    }

    /**
     * 9999 is the same success code that OpenStatusFunction checks. Any other errCode, including
     * null, shows errMsg instead.
     */
    protected void handleCommonResult(commonRes response) {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
            if (StringUtils.equals(response.errCode, "9999")) {
                this.presenter.view.markStep2Ready();
            } else {
                this.presenter.view.showMsg(response.errMsg);
            }
        }
    }
}
