/*
 * Passes the user-info reply's telephone and name, in that order, to the view's showPair, while a
 * business error shows its message instead. presenter.view must be non-null whenever either method
 * runs.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.UserInfoResp;

class LossUserInfoCallback extends ViewRpcObserver {

    final LossPresenter presenter;
    LossUserInfoCallback(LossPresenter lossPresenter,BaseView baseView) {
        super(baseView);
        presenter = lossPresenter;
    }


    @Override
    protected void onBusinessSuccess(BaseResponse t) {
        handleUserInfo((UserInfoResp)t);
    }

    protected void handleUserInfo(UserInfoResp userInfoResp) {
        presenter.view.showPair(userInfoResp.telephone, userInfoResp.name);
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        presenter.view.showMsg(msg);
    }
}
