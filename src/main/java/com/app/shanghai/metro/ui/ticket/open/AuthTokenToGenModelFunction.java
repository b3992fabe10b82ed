/*
 * Handles the riding-code auth response. It records the access token on the presenter and builds
 * the BusGenModel request from that token and the user id that AuthRequestFunction stored earlier.
 * Both values are also persisted through AppUserInfoUitl, and the loading indicator is shown
 * before the model goes on to a gen action.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.model.buscode.BusGenModel;
import com.app.shanghai.metro.output.RidingCodeAuthBasicRsp;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import io.reactivex.functions.Function;

class AuthTokenToGenModelFunction implements Function<RidingCodeAuthBasicRsp, BusGenModel> {
    final OpenRidingPresenter presenter;

    AuthTokenToGenModelFunction(OpenRidingPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public BusGenModel apply(RidingCodeAuthBasicRsp ridingCodeAuthBasicRsp) throws Exception {
        return buildGenModelFromAuth(ridingCodeAuthBasicRsp);
    }

    /**
     * The presenter's authToken is overwritten first, so later builders such as
     * StatusToCardModelFunction use this token. The same model is built by GenModelEmitter, which
     * also clears authEnabled; this method does not.
     */
    public BusGenModel buildGenModelFromAuth(RidingCodeAuthBasicRsp ridingCodeAuthBasicRsp) {
        this.presenter.authToken = ridingCodeAuthBasicRsp.access_token;
        BusGenModel genModel = new BusGenModel();
        genModel.setAppKey("");
        genModel.setThirdPartyApp(true);
        genModel.setOpenAuthLogin(true);
        genModel.setAuthToken(this.presenter.authToken);
        genModel.setAlipayUserId(this.presenter.alipayUserId);
        // The token and user id are persisted on every call, even when the view is already
        // detached.
        AppUserInfoUitl.getInstance().saveAlipayAccesToken(this.presenter.authToken);
        AppUserInfoUitl.getInstance().saveAlipayUserId(this.presenter.alipayUserId);
        genModel.setCardType("S0330100");
        if (this.presenter.view != null) {
            this.presenter.view.showLoading(true);
        }
        return genModel;
    }
}
