/*
 * Presenter for the pay-type screen. Each action starts one repository request and passes a
 * dedicated subscriber class that calls back into this presenter's view and repository fields.
 * That is why the fields are package-visible. Two flags with one-second Handler resets stop
 * refreshPage and cancelPay from restarting.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.os.Handler;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.sdk.app.PayTask;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.bean.PayResult;
import com.app.shanghai.metro.input.GetUnionMetroPayAccessUrl;
import com.app.shanghai.metro.input.TMetroPayTradeInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayTypePresenter extends
    OpenSureContract.OpenSureContractPresenter {
  /**
   * Set by cancelPay and cleared by ResetFetchingTypesTask. While true, cancelPay returns without
   * a request.
   */
  boolean isLoadingTravelTypes;

  /**
   * The same throttle for refreshPage, cleared by ResetLoadingUserTask.
   */
  boolean isLoadingUser;

  /**
   * Also read by CreditTypeFlatMapper, which starts the travel-type request from inside the credit
   * chain.
   */
  MetroDataService repository;

  PayTypePresenter(MetroDataService repository) {
    this.repository = repository;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  void startPolling() {
    view.showLoading();
    // Passes the literal "first" to fetchAmounts, and AmountsSubscriber hides the loading.
    addDisposable(repository.fetchAmounts("first", new AmountsSubscriber(this, view.context())));
  }

  @Override
  void queryPayResult() {
    view.showLoading();
    addDisposable(repository.fetchMetropayTypes(new MetropayTypeSubscriber(this, view.context())));
  }

  void fetchMetropayType(String code) {
    view.showLoading();
    repository.fetchMetropayTypesByCode(code, new MetropayTypeCallback(this, view));
  }

  @Override
  void fetchAmounts(String UserID) {
    view.showLoading();
    addDisposable(repository.fetchTravelType(UserID, new TravelTypeSubscriber(this, view.context())));
  }

  @Override
  void loadData() {
    view.showLoading();
    addDisposable(repository.fetchSessionStatus(
        new CommonResSubscriber(this, view.context())));
  }

  /**
   * Builds the request from the fixed value "register" and the token. UnionMetropayCallback
   * handles the result.
   */
  public void registerUnionPay(String token) {
    GetUnionMetroPayAccessUrl model = new GetUnionMetroPayAccessUrl("register", token);
    view.showLoading();
    addDisposable(repository.fetchUnionAccessUrl(model, new UnionMetropayCallback(this, view.context())));
  }

  @Override
  void fetchTravelTypes(String userID) {
    // userID goes last, and the other fields are fixed or empty. No loading is shown, and
    // MetroTradeCreateCallback gets the result.
    TMetroPayTradeInfoModel model = new TMetroPayTradeInfoModel("ALPY", "PLED_RECHAR", "METRO_PAY","", "",
        "", "", userID);
    addDisposable(repository.createMetroTrade(model, new MetroTradeCreateCallback(this, view.context())));
  }

  @Override
  void payByAlipay(PayTask payTask, String orderStr) {
    // Only the presenter is given to PayResultSubscriber, not a Context.
    addDisposable(repository.pay(payTask, orderStr, new PayResultSubscriber(this)));
  }

  @Override
  void handlePayResult(PayResult payResult) {
    addDisposable(repository.reportPayResult(payResult, new CommonResCallback(this, view.context())));
  }

  @Override
  synchronized void refreshPage() {
    if (!isLoadingUser) {
      isLoadingUser = true;
      view.showLoading();
      addDisposable(repository.fetchTravelRecordStatus(new RefreshSubscriber(this, view.context())));
      // A no-argument Handler binds to the calling thread's Looper, so this method must run on a
      // thread that has one.
      new Handler().postDelayed(new ResetLoadingUserTask(this), 1000L);
    }
  }

  @Override
  void fetchMetropayTypes(String userKey) {
    view.showLoading();
    addDisposable(repository.fetchUserInfo(
        new UserInfoSubscriber(this, view.context(), userKey)));
  }

  @Override
  void cancelPay() {
    // Same one-second throttle as refreshPage, but on isLoadingTravelTypes and without showing
    // loading.
    if (!isLoadingTravelTypes) {
      isLoadingTravelTypes = true;
      addDisposable(repository.fetchPlanningDetail(new CreditStatusSubscriber(this, view.context())));
      new Handler().postDelayed(new ResetFetchingTypesTask(this), 1000L);
    }
  }

  void queryCreditAuthLink(String phone) {
    view.showLoading();
    // The commonRes is flat-mapped to the travel-type request and mapped to the CREDIT auth link.
    // The work runs on the io scheduler and the result reaches MetropayTypeObserver on the main
    // thread.
    repository.observeCommon()
        .flatMap(new CreditTypeFlatMapper(this, phone))
        .map(new CreditLinkMapper(this))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new MetropayTypeObserver(this));
  }
}
