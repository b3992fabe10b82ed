/*
 * A Dagger members injector for TripFragmentNew. injectMembers delegates to injectFields, which
 * calls the stored provider's get on every injection. Whether the fragment gets a shared or a new
 * presenter therefore depends on that provider's scope.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets presenter on the fragment from the provider.
 */
public final class TripNewMembersInjector implements MembersInjector<TripFragmentNew> {
  private final Provider<TripFragmentPresenter> presenterProvider;

  public TripNewMembersInjector(Provider<TripFragmentPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // the first injection throws instead.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<TripFragmentNew> create(Provider<TripFragmentPresenter> presenterProvider) {
    return new TripNewMembersInjector(presenterProvider);
  }

  public void injectFields(TripFragmentNew instance) {
    // A null fragment fails before the provider is called, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }

  @Override
  public void injectMembers(TripFragmentNew instance) {
    injectFields(instance);
  }
}
