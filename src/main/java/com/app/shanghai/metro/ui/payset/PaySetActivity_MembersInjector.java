/*
 * Dagger member injector that fills PaySetActivity.presenter from a provider. create builds the
 * injector, and injectMembers does the assignment, asking the provider on each call.
 */
package com.app.shanghai.metro.ui.payset;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaySetActivity_MembersInjector implements MembersInjector<PaySetActivity> {
  private final Provider<PaySetPresenterImpl> presenterProvider;

  public PaySetActivity_MembersInjector(Provider<PaySetPresenterImpl> presenterProvider) {
    // The assert is checked only when JVM assertions are enabled, so normally a null provider
    // fails later, at presenterProvider.get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<PaySetActivity> create(
      Provider<PaySetPresenterImpl> presenterProvider) {
    return new PaySetActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaySetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
