/*
 * Handles the info-list RPC started by HomePresenter2.loadBanners. It caches the response under
 * "metroInfoResult" for applyCachedBanners and shows the list. Each view access is guarded, so a
 * result that arrives while the presenter's view is null is dropped.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.InfoRes;

class InfoCallback2 extends ViewRpcObserver {
    final HomePresenter2 presenter;

    InfoCallback2(HomePresenter2 presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse data) {
        handleInfo((InfoRes) data);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) presenter.view.showToast2(errMsg);
    }

    protected void handleInfo(InfoRes res) {
        // A null list returns quietly with no toast, and the previous cache entry stays.
        if (res.infoList == null) {
            return;
        }
        if (presenter.view != null) {
            // Without a cache the list is still shown, only not stored for later replay.
            if (presenter.view.getCache() != null) {
                presenter.view.getCache().remove("metroInfoResult");
                presenter.view.getCache().put("metroInfoResult", res);
            }
            ((HomeContract2.View2) presenter.view).showInfos(res.infoList);
        }
    }
}
