/*
 * Handles the riding-code authorization reply for OpenRidingPresenter. A 9999 reply that carries
 * both a token and a user id stores them on the presenter. Whatever the outcome, success or
 * business error, it then calls fetchAuthData so the flow goes on.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.RidingCodeAuthBasicRsp;
import com.app.shanghai.metro.utils.StringUtils;

class AuthCallback extends ViewRpcObserver<RidingCodeAuthBasicRsp> {
    final OpenRidingPresenter presenter;

    AuthCallback(OpenRidingPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    protected void handleAuthResult(RidingCodeAuthBasicRsp response) {
        // All three checks must hold. A 9999 reply that lacks either the token or the user id
        // leaves the presenter's earlier values as they were.
        if (StringUtils.equals(response.errCode, "9999") && !TextUtils.isEmpty(response.access_token) && !TextUtils.isEmpty(response.alipayUserId)) {
            this.presenter.authToken = response.access_token;
            this.presenter.alipayUserId = response.alipayUserId;
        }
        this.presenter.fetchAuthData();
    }

    protected void onBusinessError(String code, String message) {
        // A business error still moves on to fetchAuthData, but the stored token and user id stay
        // as they were.
        this.presenter.fetchAuthData();
    }

    protected void onBusinessSuccess(RidingCodeAuthBasicRsp response) {
        handleAuthResult(response);
    }
}
