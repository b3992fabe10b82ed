/*
 * Receives the raw result map of the Alipay authorization started by
 * StationDetailsPresenter.startAlipayAuth and turns it into an AuthResult. On success it stores
 * the auth code on the presenter and then tells the view, so a later bind through
 * presenter.loadStation can send that code. Failed authorizations and stream errors become
 * messages on the view. Nothing happens once the presenter has no view.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.text.TextUtils;

import com.app.shanghai.metro.R;
import com.app.shanghai.metro.bean.AuthResult;
import com.app.shanghai.metro.utils.ServiceErrorHandel;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

class AlipayAuthSubscriber extends DisposableSubscriber {
    final StationDetailsPresenter presenter;

    AlipayAuthSubscriber(StationDetailsPresenter p) {
        this.presenter = p;
    }

    @Override
    public void onNext(Object o) {
        handleAuthResult((Map<String, String>) o);
    }

    public void handleAuthResult(Map<String, String> rawResult) {
        // 支付宝返回此次授权结果
        AuthResult authResult = new AuthResult(rawResult, true);
        String resultStatus = authResult.getResultStatus();

        // 判断resultStatus 为9000，同时result_code为200
        if (presenter.view != null) {
            if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                    authResult.getResultCode(), "200")) {
                String authCode = authResult.getAuthCode();
                // Set before onAlipayAuthorized runs, so any call to presenter.loadStation made
                // from that callback already sends this code.
                presenter.authCode = authCode;
                presenter.view.onAlipayAuthorized();
            } else {
                // 其他状态值则为授权失败
                presenter.view.showToast2(presenter.view.context().getString(R.string.ali_author_fail));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            String msg = ServiceErrorHandel.dealError(e);
            presenter.view.showMsg(msg);
        }
    }

    @Override
    public void onComplete() {
    }

}
