/*
 * Runs a BusGenModel through InsideOperationService.startAction with the presenter view's context
 * and returns the OperationResult. It has the same body as GenActionFunction and changes no
 * presenter state, unlike GenActionResetFunction.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.model.buscode.BusGenModel;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.service.InsideOperationService;

import io.reactivex.functions.Function;

class GenModelActionFunction implements Function<BusGenModel, OperationResult> {
    final OpenRidingPresenter presenter;

    GenModelActionFunction(OpenRidingPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public OperationResult apply(BusGenModel busGenModel) throws Exception {
        return startGenAction(busGenModel);
    }

    /**
     * The action runs on the calling thread, and its result goes straight to the next operator.
     * presenter.view must not be null here.
     */
    public OperationResult startGenAction(BusGenModel busGenModel) throws Exception {
        return InsideOperationService.getInstance().startAction(this.presenter.view.context(), busGenModel);
    }
}
