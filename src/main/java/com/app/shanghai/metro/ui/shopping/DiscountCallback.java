/*
 * Handles the reply to the nearby-discount lookup that ShoppingPresenter.loadShops starts. A
 * "9999" reply goes to showDiscount, and any error text goes to showToast2.
 */
package com.app.shanghai.metro.ui.shopping;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.DiscountRes;

class DiscountCallback extends RpcSubscriber {
    final ShoppingPresenter presenter;

    DiscountCallback(ShoppingPresenter shoppingPresenter, Context context) {
        super(context);
        this.presenter = shoppingPresenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        handleDiscount((DiscountRes) baseResponse);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        // Unlike CommonCallback, neither failure path here calls hideLoading.
        if(presenter.view != null) {
            presenter.view.showToast2(errMsg);
        }
    }


    protected void handleDiscount(DiscountRes res) {

        // When presenter.view is null, the reply is dropped without any message.
        if (presenter.view != null) {

            if(TextUtils.equals("9999", res.errCode)) {

                // 展示 商家 优惠 列表 信息
                presenter.view.showDiscount(res);
            } else {

                presenter.view.showToast2(res.errMsg);
            }
        }
    }
}
