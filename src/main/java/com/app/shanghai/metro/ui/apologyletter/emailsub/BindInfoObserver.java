/*
 * Observer at the end of the presenter's zipped load. It hands the combined MetroLetterBindInfo to
 * the presenter's view and then hides the loading indicator, and on error it only hides the
 * indicator. Each view call is skipped when the presenter has no view attached, and completion and
 * subscription need no action.
 */
package com.app.shanghai.metro.ui.apologyletter.emailsub;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.MetroLetterBindInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BindInfoObserver implements Observer {
  final EmailSubscriptionPresenterImpl presenter;

  BindInfoObserver(EmailSubscriptionPresenterImpl presenter) {
    this.presenter = presenter;
    if (Boolean.FALSE) { Log.v("hackbyte ", ClassVerifier.class.toString()); }
  }

  @Override public void onError(Throwable throwable) {
    if (presenter.view != null) {
      presenter.view.hideLoading();
    }
  }

  @Override public void onNext(Object value) {
    onInfoReceived((MetroLetterBindInfo)value);
  }

  @Override public void onComplete() {
  }

  @Override public void onSubscribe(Disposable disposable) {
  }

  public void onInfoReceived(MetroLetterBindInfo bindInfo) {
    if (presenter.view != null) {
      presenter.view.showBindInfo(bindInfo);
      presenter.view.hideLoading();
    }
  }
}
