/*
 * Map step of the card-list chain: it casts the emitted value to BusCardListModel and passes it to
 * InsideOperationService, producing the OperationResult that BusCardListObserver shows.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.model.buscode.BusCardListModel;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.service.InsideOperationService;

import io.reactivex.functions.Function;

class BusCardListFunction implements Function {
    final HangzhouActivity activity;
    BusCardListFunction(HangzhouActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public OperationResult apply(Object value) throws Exception {
        // A value of any other type fails the cast, and the ClassCastException ends the chain in
        // onError.
        return startCardListAction(((BusCardListModel) value));
    }

    public OperationResult startCardListAction(BusCardListModel busCardListModel) throws Exception {
        // Runs on the io scheduler set in listBusCards; exceptions thrown here are delivered to
        // the observer's onError.
        return InsideOperationService.getInstance().startAction(activity, busCardListModel);
    }
}
