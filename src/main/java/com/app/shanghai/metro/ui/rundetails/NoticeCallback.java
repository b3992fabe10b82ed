/*
 * Delivers the reply to a notice request from NoticePresenterImpl.loadNotices to the presenter's
 * view. A success is cast to GetNoticesRes, and its metroLineState list goes to showNotices; an
 * error passes msg to showToast2. Both paths first check presenter.view for null, so a reply that
 * arrives while no view is attached is dropped.
 */
package com.app.shanghai.metro.ui.rundetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.GetNoticesRes;

class NoticeCallback extends ViewRpcObserver {

    final NoticePresenterImpl presenter;

    NoticeCallback(NoticePresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        onNoticesLoaded((GetNoticesRes)response);
    }

    protected void onNoticesLoaded(GetNoticesRes response) {
        if (presenter.view != null) {
            ((RunningDetailsContract.NoticeView)presenter.view).showNotices(response.metroLineState);
        }
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        if (presenter.view != null) {
            presenter.view.showToast2(msg);
        }
    }
}
