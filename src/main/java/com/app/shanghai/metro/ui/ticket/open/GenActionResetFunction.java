/*
 * Clears the presenter's authEnabled flag, then runs the BusGenModel through
 * InsideOperationService.startAction and returns the result. The flag stays false until a later
 * step, such as GenResultToCodeFunction or CardNoExtractFunction, sets it back to true.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.model.buscode.BusGenModel;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.service.InsideOperationService;

import io.reactivex.functions.Function;

class GenActionResetFunction implements Function<BusGenModel, OperationResult> {
    final OpenRidingPresenter presenter;

    GenActionResetFunction(OpenRidingPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public OperationResult apply(BusGenModel busGenModel) throws Exception {
        return startGenActionAndReset(busGenModel);
    }

    /**
     * The flag is cleared before the action starts, so it is already false while the operation
     * runs. It stays false if startAction throws. The view must be attached for its context.
     */
    public OperationResult startGenActionAndReset(BusGenModel busGenModel) throws Exception {
        this.presenter.authEnabled = false;
        return InsideOperationService.getInstance().startAction(this.presenter.view.context(), busGenModel);
    }
}
