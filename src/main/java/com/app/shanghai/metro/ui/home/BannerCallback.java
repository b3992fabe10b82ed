/*
 * Receives the home banner response. When its error code is "9999", the presenter sorts it into
 * the view's banner sections and the response is cached; any other code changes nothing. A
 * business error shows its message as a toast.
 */
package com.app.shanghai.metro.ui.home;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.BannerAdRes;

class BannerCallback extends ViewRpcObserver {

    final HomePresenter presenter;

    BannerCallback(HomePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleBanner((BannerAdRes)response);
    }

    protected void handleBanner(BannerAdRes res) {
        if (TextUtils.equals(res.errCode, "9999")) {
            presenter.handleBannerResult(res);
            // Written under the key loadBanners reads first, so a later home load can draw these
            // banners before its own request returns.
            presenter.view.getCache().put("appBannerResult", res);
        }
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        presenter.view.showToast2(errMsg);
    }
}
