/*
 * Map step of the authorization chain: it takes the emitted BusAuthModel and runs it through
 * InsideOperationService, returning the OperationResult that AuthResultObserver reads.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.model.buscode.BusAuthModel;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.service.InsideOperationService;

import io.reactivex.functions.Function;

class BusAuthFunction implements Function {
    final HangzhouActivity activity;
    BusAuthFunction(HangzhouActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public OperationResult apply(Object value) throws Exception {
        // The raw Function type forces a cast; anything that is not a BusAuthModel throws
        // ClassCastException, which goes to onError.
        return startAuthAction(((BusAuthModel) value));
    }

    public OperationResult startAuthAction(BusAuthModel busAuthModel) throws Exception {
        // Runs on the Schedulers.io() thread chosen in showAuthResult; the activity is passed in
        // as the context for the action.
        return InsideOperationService.getInstance().startAction(activity, busAuthModel);
    }

}
