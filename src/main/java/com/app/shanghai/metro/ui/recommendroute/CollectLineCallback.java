/*
 * Receives the result of the collect-line request started by
 * RecommendRoutePresenterImpl.collectLine and reports it on the presenter's view. A business
 * success is cast to collectLineRes: code "9999" shows errMsg as a plain message, any other code
 * opens an error dialog with code and message, and a business error shows a toast.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.collectLineRes;

class CollectLineCallback extends RpcSubscriber {

    final RecommendRoutePresenterImpl presenter;

    CollectLineCallback(RecommendRoutePresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        collectLineRes collectLineRes = (collectLineRes) response;

        onCollectResult(collectLineRes);
    }

    protected void onCollectResult(collectLineRes res) {
        // Every branch is skipped while presenter.view is null, so a result that arrives with no
        // view attached is dropped.
        if (this.presenter.view != null) {
            if (TextUtils.equals("9999", res.errCode)) {
                presenter.view.showMessage(res.errMsg);
            } else {
                ErrorDialogs.showErrorDialogWithMessage(this.presenter.view.context(), res.errCode, res.errMsg);
            }
        }

    }

    @Override
    protected void onBusinessError(String errCode, String message) {
        if (presenter.view != null) {
            presenter.view.showToast2(message);
        }
    }
}
