/*
 * RxJava mapping step that synchronously runs a bus code generation model through the
 * InsideOperationService singleton, using the presenter's view context, and returns the resulting
 * OperationResult.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import com.alipay.android.phone.inside.api.model.buscode.BusGenModel;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.service.InsideOperationService;

import io.reactivex.functions.Function;

class StartActionFunction implements Function<BusGenModel, OperationResult> {
    final SJBusTicketPresenter presenter;

    StartActionFunction(SJBusTicketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public OperationResult apply(BusGenModel value) throws Exception {
        return startAction(value);
    }

    public OperationResult startAction(BusGenModel value) throws Exception {
        // Needs presenter.view to be set when this runs; a null view throws NullPointerException
        // here, which the stream reports as an error.
        return InsideOperationService.getInstance().startAction(presenter.view.context(), value);
    }
}
