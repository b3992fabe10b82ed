/*
 * Dagger members injector that fills the presenter field of a TripFragment with a
 * TripSearchPresenter. Both create and the constructor just wrap the given provider.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets TripFragment.presenter from the provider. Every injectMembers call asks the provider
 * again.
 */
public final class TripFragmentMembersInjector implements MembersInjector<TripFragment> {
  private final Provider<TripSearchPresenter> presenterProvider;

  public TripFragmentMembersInjector(Provider<TripSearchPresenter> presenterProvider) {
    // assert only checks when Java assertions are enabled. Otherwise a null provider is stored,
    // and the first injectMembers call fails with a NullPointerException.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // Never runs; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<TripFragment> create(
      Provider<TripSearchPresenter> presenterProvider) {
    return new TripFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TripFragment instance) {
    // A null fragment is rejected before the provider is asked, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
