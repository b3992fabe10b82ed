/*
 * Builds a BusReceiveCardModel for claiming a card and emits it as the only item of an RxJava
 * Observable, following the same steps as GenModelSubscriber with a different model type. The
 * token is fixed at construction, while the Alipay user id is read from the activity when
 * subscribe runs. The card type string matches the one used for code generation.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.model.buscode.BusReceiveCardModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 领取卡片的实现
 *
 */

class ReceiveCardSubscriber implements ObservableOnSubscribe<BusReceiveCardModel> {
    final HangzhouActivity activity;
    final String authToken;

    ReceiveCardSubscriber(HangzhouActivity aty, String authToken) {
        this.activity = aty;
        this.authToken = authToken;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(ObservableEmitter<BusReceiveCardModel> emitter) {
        BusReceiveCardModel model = new BusReceiveCardModel();
        model.setAppKey("");
        model.setThirdPartyApp(true);
        //特别注意，若需要使用alipayUserId来调用接口，必须勾选openAuthLogin字段
        model.setOpenAuthLogin(true);
        model.setAuthToken(authToken);
        // authUserId must already be set on the activity when the Observable is subscribed.
        model.setAlipayUserId(activity.authUserId);
        model.setCardType("S0330100");
        // No onComplete follows, so downstream sees one item and no completion.
        emitter.onNext(model);
    }
}
