/*
 * Map step of the receive-card chain: it casts the emitted value to BusReceiveCardModel and runs
 * it through InsideOperationService, returning the OperationResult that BusReceiveCardObserver
 * checks.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.model.buscode.BusReceiveCardModel;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.service.InsideOperationService;

import io.reactivex.functions.Function;

class BusReceiveCardFunction implements Function {
    final HangzhouActivity activity;
    BusReceiveCardFunction(HangzhouActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public OperationResult apply(Object value) throws Exception {
        // A value of any other type fails the cast, and the ClassCastException ends the chain in
        // onError.
        return startReceiveAction(((BusReceiveCardModel) value));
    }

    public OperationResult startReceiveAction(BusReceiveCardModel busReceiveCardModel) throws Exception {
        // Called on the io scheduler set in receiveBusCard, with the activity as context for the
        // action.
        return InsideOperationService.getInstance().startAction(activity, busReceiveCardModel);
    }

}
