/*
 * Dagger members injector that sets a HomeFragment's presenter field from a Provider of
 * HomePresenter2; the presenter is taken from the provider on each injection, not once at
 * construction.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector {

  private final Provider<HomePresenter2> provider;

  @Override
  public void injectMembers(Object instance) {
    injectFragment((HomeFragment) instance);
  }

  public HomeFragmentMembersInjector(Provider<HomePresenter2> presenterProvider) {

    // The assert only runs when Java assertions are enabled, so otherwise a null provider surfaces
    // as a NullPointerException at the first injection.
    assert presenterProvider != null;
    this.provider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter2> presenterProvider) {

    return new HomeFragmentMembersInjector(presenterProvider);
  }

  public void injectFragment(HomeFragment instance) {

    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
