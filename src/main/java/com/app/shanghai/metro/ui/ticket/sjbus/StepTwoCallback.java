/*
 * Handles the reply to a union-info request, moving the view to step 2 only when errCode is 9999
 * and the response's isOpen flag is set.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.BusUnionInfoResp;

class StepTwoCallback extends ViewRpcObserver {

    final SjBusTicketPresenter presenter;

    StepTwoCallback(SjBusTicketPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleResult((BusUnionInfoResp) response);
    }

    protected void handleResult(BusUnionInfoResp data) {
        // Any other reply, and any error, leaves the view unchanged with no message or loading
        // change.
        if ("9999".equals(data.errCode) && data.isOpen) {
            presenter.view.showStep(2);
        }
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMsg) {

    }
}
