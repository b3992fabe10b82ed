/*
 * Dagger members injector for the activity. It holds a provider of TripRemindDetailPresenter and,
 * in injectMembers, sets the activity's presenter field from that provider. Instances come from
 * the constructor or from create.
 */
package com.app.shanghai.metro.ui.goout.notifydetail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripRemindDetailActivity_MembersInjector
    implements MembersInjector<TripRemindDetailActivity> {
  private final Provider<TripRemindDetailPresenter> presenterProvider;

  public TripRemindDetailActivity_MembersInjector(Provider<TripRemindDetailPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<TripRemindDetailActivity> create(
      Provider<TripRemindDetailPresenter> presenterProvider) {
    return new TripRemindDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TripRemindDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection; whether each call returns the same presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
