/*
 * Handles the unread-message-count RPC for a HomePresenter. Unlike the view-bound callbacks, it
 * subscribes with a plain Context. On errCode "9999" the count goes to showLoginState, and
 * business errors show the server message as a toast.
 */
package com.app.shanghai.metro.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.UnreadMessageCountRes;

class UnreadMessageCallback extends RpcSubscriber {
    final HomePresenter presenter;

    UnreadMessageCallback(HomePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse data) {
        handleUnreadCount((UnreadMessageCountRes) data);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) presenter.view.showToast2(errMsg);
    }

    protected void handleUnreadCount(UnreadMessageCountRes res) {
        // Both checks must pass; with no view or any other errCode nothing is shown.
        if (presenter.view != null && TextUtils.equals(res.errCode, "9999"))
            presenter.view.showLoginState(res.unreadCount);
    }
}
