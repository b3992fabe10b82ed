/*
 * Passes a BusReceiveCardModel to InsideOperationService.startAction using the presenter view's
 * context and returns the OperationResult. It has the same body as ReceiveCardActionFunction, and
 * the result can be handled by ReceiveCardResultObserver.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.model.buscode.BusReceiveCardModel;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.service.InsideOperationService;

import io.reactivex.functions.Function;

class ReceiveCardFunction implements Function<BusReceiveCardModel, OperationResult> {
    final OpenRidingPresenter presenter;

    ReceiveCardFunction(OpenRidingPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public OperationResult apply(BusReceiveCardModel receiveCardModel) throws Exception {
        return startReceiveCard(receiveCardModel);
    }

    /**
     * No presenter state is changed here. presenter.view must be non-null when the function is
     * applied.
     */
    public OperationResult startReceiveCard(BusReceiveCardModel busReceiveCardModel) throws Exception {
        return InsideOperationService.getInstance().startAction(this.presenter.view.context(), busReceiveCardModel);
    }
}
