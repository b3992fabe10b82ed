/*
 * Delivers the home icon response to the view. A present iconList is shown, a missing one produces
 * a toast with an empty message, and a business error shows its message as a toast.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.IconRes;

class IconCallback  extends ViewRpcObserver {

    final HomePresenter presenter;

    IconCallback(HomePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleIcons((IconRes)response);
    }

    protected void handleIcons(IconRes res) {
        if (res.iconList != null) {
            // The list is passed as received; an empty but non-null list still goes to showIcons
            // rather than the toast branch.
            presenter.view.showIcons(res.iconList);
        } else {
            presenter.view.showToast2("");
        }
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        presenter.view.showToast2(errMsg);
    }
}
