/*
 * Receives the merchant list reply started by loadMerchantList and passes it to the view. Unlike
 * the other payset callbacks it is built on the view rather than a Context. It calls hideLoading
 * on both success and business error, which balances the showLoading made before the request.
 */
package com.app.shanghai.metro.ui.payset;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.MerchantListResp;

class MerchantListCallback extends ViewRpcObserver {
    final PaySetPresenterImpl presenter;

    MerchantListCallback(PaySetPresenterImpl presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        // 永不执行，仅保留对 ClassVerifier 的引用
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse result) {
        onMerchantListResult((MerchantListResp) result);
    }

    protected void onMerchantListResult(MerchantListResp response) {
        // Merchants are shown only for errCode "9999", but loading is hidden whatever the code.
        if ("9999".equals(response.errCode)) {
            ((PaySetContract.PaySetView) presenter.view).showMerchants(response.data);
        }
        presenter.view.hideLoading();
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        presenter.view.hideLoading();
    }
}
