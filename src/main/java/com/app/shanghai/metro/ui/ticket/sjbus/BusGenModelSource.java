/*
 * Observable source that authWithToken subscribes to. On subscription it builds a BusGenModel from
 * the token and user id it was given, saves both through AppUserInfoUitl, and emits the model once
 * for StartActionFunction. It calls onNext only, with no onComplete.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.model.buscode.BusGenModel;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class BusGenModelSource implements ObservableOnSubscribe<BusGenModel> {
  final String accessToken;
  
  final String userId;
  
  final SJBusTicketPresenter presenter;
  
  BusGenModelSource(SJBusTicketPresenter presenter, String accessToken, String userId) {
    this.presenter = presenter;
    this.accessToken = accessToken;
    this.userId = userId;
    if (Boolean.FALSE)
      Log.v("hackbyte ", ClassVerifier.class.toString()); 
  }
  
  @Override
  public void subscribe(ObservableEmitter<BusGenModel> emitter) {
    BusGenModel busGenModel = new BusGenModel();
    busGenModel.setAppKey("");
    busGenModel.setThirdPartyApp(true);
    busGenModel.setOpenAuthLogin(true);
    busGenModel.setAuthToken(this.accessToken);
    busGenModel.setAlipayUserId(this.userId);
    // Saving the pair here lets a later offline loadData fall back to it when the presenter's
    // fields are empty.
    AppUserInfoUitl.getInstance().saveAlipayAccesToken(this.accessToken);
    AppUserInfoUitl.getInstance().saveAlipayUserId(this.userId);
    // This is the same value as the presenter's cardType field.
    busGenModel.setCardType("S0330100");
    emitter.onNext(busGenModel);
  }
}
