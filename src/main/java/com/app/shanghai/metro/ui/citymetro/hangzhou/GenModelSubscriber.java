/*
 * Builds the request model for generating a bus code and emits it as the single item of an RxJava
 * Observable. The auth token comes from the constructor, while the Alipay user id is read from the
 * activity when subscribe runs. So the activity's authUserId must be set before subscription, and
 * each subscription builds a fresh model.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.model.buscode.BusGenModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class GenModelSubscriber implements ObservableOnSubscribe<BusGenModel> {

    final HangzhouActivity activity;
    final String authToken;

    GenModelSubscriber(HangzhouActivity aty, String authToken) {
        this.activity = aty;
        this.authToken = authToken;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(ObservableEmitter<BusGenModel> emitter) {
        BusGenModel model = new BusGenModel();
        model.setAppKey("");
        model.setThirdPartyApp(true);
        //特别注意，若需要使用alipayUserId来调用接口，必须勾选openAuthLogin字段
        //pass special attention: if the param of alipayUserid is required,
        //openAuthLogin must be set true
        model.setOpenAuthLogin(true);
        model.setAuthToken(authToken);
        // Read at subscribe time rather than construction time, so a later update to authUserId
        // reaches each new subscription.
        model.setAlipayUserId(activity.authUserId);
        model.setCardType("S0330100");
        // Only onNext is called; no onComplete follows, so the stream stays open after this one
        // item.
        emitter.onNext(model);
    }
}
