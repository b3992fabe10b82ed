/*
 * Handles the reply to the lost-item main category request for LossPresenter. The loading
 * indicator is hidden, and the view then receives either the category list or an error message.
 * Nothing happens when the presenter's view is null, which covers replies that arrive while no
 * view is attached.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.RecevingListCategory;

/**
 * 失物大类回调
 */
class LossCategoryCallback extends RpcSubscriber {
    final LossPresenter presenter;

    LossCategoryCallback(LossPresenter lossPresenter, Context context) {
        super(context);
        presenter = lossPresenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse t) {
        handleCategory((RecevingListCategory) t);
    }

    protected void handleCategory(RecevingListCategory category) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // TextUtils.equals accepts null, so a reply with no errCode goes to the error branch.
            if (TextUtils.equals("9999", category.errCode)) {
                presenter.view.showCategory(category);
            } else {
                presenter.view.showMsg(category.errMsg);
            }
        }
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        if (presenter.view != null) {
            presenter.view.showToast2(msg);
            presenter.view.hideLoading();
        }
    }
}
