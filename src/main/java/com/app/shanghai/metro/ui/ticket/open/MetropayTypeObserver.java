/*
 * Final observer of the credit auth link chain in PayTypePresenter.queryCreditAuthLink, called on
 * the main thread. onNext gets the String from CreditLinkMapper, which is empty when no CREDIT
 * type exists. onError gets any exception thrown upstream. Both hide the loading shown before the
 * chain started.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MetropayTypeObserver implements  Observer{
  final PayTypePresenter presenter;

  MetropayTypeObserver(PayTypePresenter payTypePresenter) {
    this.presenter = payTypePresenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onNext( Object str) {
     handleMetropayKey((String) str);
  }

  @Override
  public void onSubscribe( Disposable disposable) {

  }

  public void handleMetropayKey(String link) {
    if (presenter.view != null) {
      this.presenter.view.hideLoading();
      // An empty link is passed to showMessage as-is.
      this.presenter.view.showMessage(link);
    }
  }

  @Override
  public void onError( Throwable throwable) {
    if (this.presenter.view!=null){
      this.presenter.view.hideLoading();
      this.presenter.view.showMsg(throwable.getMessage());
    }
  }

  @Override
  public void onComplete() {

  }
}
