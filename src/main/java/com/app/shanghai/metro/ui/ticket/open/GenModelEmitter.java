/*
 * Source observable that builds one BusGenModel from the presenter's current authToken and
 * alipayUserId and emits it. Before emitting, it persists both values, shows loading and clears
 * authEnabled. It matches AuthTokenToGenModelFunction for streams where the token is already held,
 * so no auth response is read.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.model.buscode.BusGenModel;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class GenModelEmitter implements ObservableOnSubscribe<BusGenModel> {
    final OpenRidingPresenter presenter;

    GenModelEmitter(OpenRidingPresenter presenter) {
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
        // The token and user id are read at subscribe time. A resubscription picks up whatever
        // values the presenter then holds.
        genModel.setAuthToken(this.presenter.authToken);
        genModel.setAlipayUserId(this.presenter.alipayUserId);
        AppUserInfoUitl.getInstance().saveAlipayAccesToken(this.presenter.authToken);
        AppUserInfoUitl.getInstance().saveAlipayUserId(this.presenter.alipayUserId);
        genModel.setCardType("S0330100");
        if (this.presenter.view != null) {
            this.presenter.view.showLoading(true);
        }
        // authEnabled is cleared before onNext, so it is false while any downstream gen action
        // runs.
        this.presenter.authEnabled = false;
        e.onNext(genModel);
    }
}
