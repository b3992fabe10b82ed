/*
 * Handles the reply to the first step's request. It always hides loading and moves the view to
 * step 1 on errCode 9999, otherwise showing nothing; an error hides loading and shows the message.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.commonRes;

class StepOneCallback extends ViewRpcObserver{

    final SjBusTicketPresenter presenter;

    StepOneCallback(SjBusTicketPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleResult((commonRes) response);
    }

    protected void handleResult(commonRes data){
        presenter.view.hideLoading();
        // With the constant first in equals, a null errCode counts as no match instead of
        // throwing.
        if ("9999".equals(data.errCode)) {
            presenter.view.showStep(1);
        }
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMsg) {
        presenter.view.hideLoading();
        presenter.view.showMsg(errorMsg);
    }

}
