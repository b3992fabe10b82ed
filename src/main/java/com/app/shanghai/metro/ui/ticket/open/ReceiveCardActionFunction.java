/*
 * Starts the receive-card operation for a BusReceiveCardModel through
 * InsideOperationService.startAction and returns its OperationResult. It is identical in behavior
 * to ReceiveCardFunction. The model typically comes from StatusToCardModelFunction or
 * StrictCardModelFunction.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.model.buscode.BusReceiveCardModel;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.service.InsideOperationService;

import io.reactivex.functions.Function;

class ReceiveCardActionFunction implements Function<BusReceiveCardModel, OperationResult> {
    final OpenRidingPresenter presenter;

    ReceiveCardActionFunction(OpenRidingPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public OperationResult apply(BusReceiveCardModel receiveCardModel) throws Exception {
        return startReceiveCardAction(receiveCardModel);
    }

    /**
     * The call runs synchronously on the current stream thread. The presenter's view must be
     * attached, since its context is passed to the service.
     */
    public OperationResult startReceiveCardAction(BusReceiveCardModel busReceiveCardModel) throws Exception {
        return InsideOperationService.getInstance().startAction(this.presenter.view.context(), busReceiveCardModel);
    }
}
