/*
 * Handles the reply to a cloud BOM info request for InPresenter and routes each outcome to the
 * presenter's view. Nothing is shown once presenter.view is null, so a reply that arrives after
 * the view detaches is dropped.
 */
package com.app.shanghai.metro.ui.bom.inStation;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.CloudBomInfoRes;

class CloudBomInfoCallback extends RpcSubscriber<CloudBomInfoRes> {
    final InPresenter presenter;
    CloudBomInfoCallback(InPresenter presenter,Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(CloudBomInfoRes t) {
       handleCloudBomInfo(t);
    }


    /**
     * Only s1 is shown, through showMsg; s is not read here. Loading is hidden first so the
     * indicator never outlives the error.
     */
    @Override protected void onBusinessError(String s, String s1) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showMsg(s1);
        }
    }

    /**
     * Loading is hidden, then the view call is chosen by errCode: "9999" passes the whole response
     * to onCloudBomInfoResult, "0099" shows errMsg through showMessage (a dialog in OutActivity),
     * and any other code, null included, shows errMsg through showMsg.
     */
    protected void handleCloudBomInfo(CloudBomInfoRes res) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            if ("9999".equals(res.errCode)) {
                presenter.view.onCloudBomInfoResult(res);
            } else if (TextUtils.equals(res.errCode,"0099")){
                presenter.view.showMessage(res.errMsg);
            } else {
                presenter.view.showMsg(res.errMsg);
            }
        }
    }

}
