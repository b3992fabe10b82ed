/*
 * Builds a BusReceiveCardModel only for gen code "7001", filled from the presenter's token and
 * user id. Every other code fails with "5002".
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.model.buscode.BusReceiveCardModel;
import com.app.shanghai.metro.utils.StringUtils;

import io.reactivex.functions.Function;

class StrictCardModelFunction implements Function<String, BusReceiveCardModel> {
    final OpenRidingPresenter presenter;

    StrictCardModelFunction(OpenRidingPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public BusReceiveCardModel apply(String gencode) throws Exception {
        return buildStrictCardModel(gencode);
    }

    /**
     * Unlike StatusToCardModelFunction, "7000" is not told apart here. It also throws "5002", so
     * ReceiveCardResultObserver starts authentication for it instead of showing a message.
     */
    public BusReceiveCardModel buildStrictCardModel(String gencode) throws Exception {
        if (!StringUtils.equals(gencode, "7001")) {
            throw new Exception("5002");
        }
        BusReceiveCardModel receiveCardModel = new BusReceiveCardModel();
        receiveCardModel.setAppKey("");
        receiveCardModel.setThirdPartyApp(true);
        receiveCardModel.setOpenAuthLogin(true);
        receiveCardModel.setAuthToken(this.presenter.authToken);
        receiveCardModel.setAlipayUserId(this.presenter.alipayUserId);
        receiveCardModel.setCardType("S0330100");
        return receiveCardModel;
    }
}
