/*
 * Builds the request for the bus-card list. The model has open-auth login on, the caller's auth
 * token and the activity's user id, and one such model is emitted to BusCardListFunction.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.model.buscode.BusCardListModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class BusCardListEmitter implements ObservableOnSubscribe<BusCardListModel> {
    final HangzhouActivity activity;
    final String authToken;
    BusCardListEmitter(HangzhouActivity activity,String authToken) {
        this.activity = activity;
        this.authToken = authToken;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(ObservableEmitter<BusCardListModel> emitter) {


        BusCardListModel busCardListModel = new BusCardListModel();
        busCardListModel.setAppKey("");
        busCardListModel.setThirdPartyApp(true);
        // Unlike the authorization model, this request turns open-auth login on and supplies a
        // real token.
        busCardListModel.setOpenAuthLogin(true);
        busCardListModel.setAuthToken(authToken);
        // authUserId is read when the chain is subscribed, after HangzhouActivity has checked that
        // it is not empty.
        busCardListModel.setAlipayUserId(activity.authUserId);
        emitter.onNext(busCardListModel);
    }
}
