/*
 * HomePresenter2's counterpart of NoticesCallback, started by loadInfos. It casts the view to
 * HomeContract2.View2 and shows the notice list when errCode is "9999"; for any other code it does
 * nothing. A business error becomes a toast when a view is present.
 */
package com.app.shanghai.metro.ui.home;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.GetNoticesRes;

class NoticesRefreshCallback extends ViewRpcObserver {
    final HomePresenter2 presenter;

    NoticesRefreshCallback(HomePresenter2 presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse data) {
        handleNotices((GetNoticesRes) data);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            presenter.view.showToast2(errMsg);
        }
    }

    protected void handleNotices(GetNoticesRes res) {
        // A null view ends handling before the cast and the call.
        if (presenter.view == null) return;
        if (TextUtils.equals("9999", res.errCode)) {
            ((HomeContract2.View2) presenter.view).showNotices(res.noticeList);
        }
    }
}
