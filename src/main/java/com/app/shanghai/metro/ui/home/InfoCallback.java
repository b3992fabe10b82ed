/*
 * Passes the home info response to the view when it has an infoList and the presenter still has a
 * view. A business error shows its message as a toast under the same view check; anything else is
 * dropped silently.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.InfoRes;

class InfoCallback extends ViewRpcObserver {

    final HomePresenter presenter;

    InfoCallback(HomePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleInfos((InfoRes)response);
    }

    protected void handleInfos(InfoRes res) {
        // A view that is gone by the time the response arrives is skipped rather than
        // dereferenced.
        if (res.infoList != null && presenter.view != null) {
            presenter.view.showInfos(res.infoList);
        }
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null)
            presenter.view.showToast2(errMsg);
    }
}
