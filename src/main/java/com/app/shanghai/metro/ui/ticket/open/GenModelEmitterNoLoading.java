/*
 * Source observable that emits one BusGenModel built from the presenter's stored authToken and
 * alipayUserId. It leaves out GenModelEmitter's side effects: it persists nothing, shows no
 * loading indicator and leaves authEnabled unchanged, so the request is issued quietly.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.model.buscode.BusGenModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class GenModelEmitterNoLoading implements ObservableOnSubscribe<BusGenModel> {
    final OpenRidingPresenter presenter;

    GenModelEmitterNoLoading(OpenRidingPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(ObservableEmitter<BusGenModel> e) {
        BusGenModel genModel = new BusGenModel();
        genModel.setAppKey("");
        genModel.setThirdPartyApp(true);
        genModel.setOpenAuthLogin(true);
        genModel.setAuthToken(this.presenter.authToken);
        genModel.setAlipayUserId(this.presenter.alipayUserId);
        genModel.setCardType("S0330100");
        e.onNext(genModel);
    }
}
