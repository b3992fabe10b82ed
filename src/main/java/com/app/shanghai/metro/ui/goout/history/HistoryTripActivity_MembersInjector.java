/*
 * Sets HistoryTripActivity's presenter field from a Provider as Dagger members injection. Each
 * injection calls the provider's get once, and that provider decides whether the presenter is new
 * or shared.
 */
package com.app.shanghai.metro.ui.goout.history;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryTripActivity_MembersInjector implements MembersInjector<HistoryTripActivity> {
  private final Provider<HistoryTripPresenter> presenterProvider;

  public HistoryTripActivity_MembersInjector(Provider<HistoryTripPresenter> presenterProvider) {  
    // This check runs only when assertions are enabled. Otherwise a null provider is stored and
    // fails at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<HistoryTripActivity> create(Provider<HistoryTripPresenter> presenterProvider) {
    return new HistoryTripActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HistoryTripActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(HistoryTripActivity instance) {
    if (instance == null) {
      // A null target fails at once with a clear message rather than a bare field-access error.
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.presenter = presenterProvider.get();
  }
}
