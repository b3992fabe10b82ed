/*
 * Takes the home icon RPC result for HomePresenter2, replaces the "iconRes" cache entry and shows
 * the icon list. HomePresenter2 replays that cache entry in setRefreshing and applyCachedBanners.
 * Business errors show the server message as a toast.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.IconRes;

class IconCallback2 extends ViewRpcObserver {
    final HomePresenter2 presenter;

    IconCallback2(HomePresenter2 presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse data) {
        handleIcons((IconRes) data);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        presenter.view.showToast2(errMsg);
    }

    protected void handleIcons(IconRes res) {
        // A null icon list shows a toast and leaves the earlier cached icons untouched.
        if (res.iconList == null) {
            presenter.view.showToast2("");
            return;
        }
        presenter.view.getCache().remove("iconRes");
        presenter.view.getCache().put("iconRes", res);
        ((HomeContract2.View2) presenter.view).showIcons(res.iconList);
    }
}
