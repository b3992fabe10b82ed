/*
 * Handles the reply to the third step's request: it moves the view to step 3 on errCode 9999 and
 * shows errMsg otherwise. An error hides loading and shows the message.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.commonRes;

class StepThreeCallback extends ViewRpcObserver{

    final SjBusTicketPresenter presenter;

    StepThreeCallback(SjBusTicketPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleResult((commonRes) response);
    }

    /**
     * The success path does not hide loading, unlike onBusinessError; a null errCode falls to the
     * message branch.
     */
    protected void handleResult(commonRes data){
        if ("9999".equals(data.errCode)) {
            presenter.view.showStep(3);
        }else{
            presenter.view.showMsg(data.errMsg);
        }
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMsg) {
        presenter.view.hideLoading();
        presenter.view.showMsg(errorMsg);
    }
}
