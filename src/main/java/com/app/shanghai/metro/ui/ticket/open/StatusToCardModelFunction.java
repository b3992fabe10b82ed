/*
 * Turns a gen code string into a BusReceiveCardModel or a coded failure. "7001" yields a model
 * filled from the presenter's authToken and alipayUserId. "7000" and every other value throw, and
 * the message carries the code that ReceiveCardResultObserver.onError checks.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.model.buscode.BusReceiveCardModel;
import com.app.shanghai.metro.utils.StringUtils;

import io.reactivex.functions.Function;

class StatusToCardModelFunction implements Function<String, BusReceiveCardModel> {
    final OpenRidingPresenter presenter;

    StatusToCardModelFunction(OpenRidingPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public BusReceiveCardModel apply(String gencode) throws Exception {
        return buildReceiveCardModel(gencode);
    }

    /**
     * "7000" throws Exception("7000"), which the observer shows as text. Anything else, including
     * "" or null, throws Exception("5002"), which makes the observer call authenticate().
     */
    public BusReceiveCardModel buildReceiveCardModel(String gencode) throws Exception {
        if (StringUtils.equals(gencode, "7001")) {
            BusReceiveCardModel receiveCardModel = new BusReceiveCardModel();
            receiveCardModel.setAppKey("");
            receiveCardModel.setThirdPartyApp(true);
            receiveCardModel.setOpenAuthLogin(true);
            // The token and user id are the values current when this runs, as set by
            // AuthTokenToGenModelFunction and AuthRequestFunction.
            receiveCardModel.setAuthToken(this.presenter.authToken);
            receiveCardModel.setAlipayUserId(this.presenter.alipayUserId);
            receiveCardModel.setCardType("S0330100");
            return receiveCardModel;
        } else if (StringUtils.equals(gencode, "7000")) {
            throw new Exception("7000");
        } else {
            throw new Exception("5002");
        }
    }
}
