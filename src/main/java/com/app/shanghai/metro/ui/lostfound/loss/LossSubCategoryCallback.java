/*
 * Handles the reply to the lost-item subcategory request. When the presenter still has a view,
 * loading is hidden and the view shows either the subcategory list or a toast with the error text.
 * Unlike the main category callback, a failed reply code goes to showToast2 rather than showMsg.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.RecevingListSubCategory;

/**
 * 失物分类回调
 */
class LossSubCategoryCallback extends RpcSubscriber {

    final LossPresenter presenter;
    LossSubCategoryCallback(LossPresenter lossPresenter,Context context) {
        super(context);
        presenter = lossPresenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse t) {
        handleSubCategory((RecevingListSubCategory)t);
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        if(presenter.view != null){
            presenter.view.hideLoading();
            presenter.view.showToast2(msg);
        }
    }


    protected void handleSubCategory(RecevingListSubCategory subCategory) {
        if(presenter.view != null){
            presenter.view.hideLoading();
            // Only "9999" is treated as success; TextUtils.equals also sends a null errCode to the
            // toast branch.
            if(TextUtils.equals("9999",subCategory.errCode)){
                presenter.view.showSubCategory(subCategory);
            }else{
                presenter.view.showToast2(subCategory.errMsg);
            }
        }
    }
}
