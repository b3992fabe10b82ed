/*
 * Receives the result of the loss-report submission RPC and reports it through the presenter's
 * view. A success reply shows the returned lossId via showTip, while a reply with any other code,
 * or a business error, shows a message instead.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.applyCreateResp;
import com.app.shanghai.metro.utils.StringUtils;

/**
 * Rpc调用回调对象
 */
class LossApplyCallback extends ViewRpcObserver {

    final LossPresenter presenter;
    LossApplyCallback(LossPresenter lossPresenter, BaseView baseView) {
        super(baseView);
        presenter = lossPresenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse t) {
        handleApplyResult((applyCreateResp)t);
    }

    protected void handleApplyResult(applyCreateResp result){
        // Only errCode "9999" counts as success; any other code shows errMsg.
        if (StringUtils.equals(result.errCode, "9999")) {
            presenter.view.showTip(result.lossId);
        } else {
            presenter.view.showMsg(result.errMsg);
        }
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        presenter.view.showMsg(msg);
    }
}
