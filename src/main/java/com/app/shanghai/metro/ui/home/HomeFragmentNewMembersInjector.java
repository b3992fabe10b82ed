/*
 * Dagger members injector for HomeFragmentNew: injectFragment sets the homePresenter field from
 * the HomePresenter provider, calling get on every injection. It rejects a null fragment with a
 * NullPointerException before touching the provider.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentNewMembersInjector implements MembersInjector {

  private final Provider<HomePresenter> provider;

  @Override
  public void injectMembers(Object instance) {
    // The cast means any object that is not a HomeFragmentNew fails here with a
    // ClassCastException.
    injectFragment((HomeFragmentNew) instance);
  }

  public HomeFragmentNewMembersInjector(Provider<HomePresenter> presenterProvider) {

    assert presenterProvider != null;
    this.provider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<HomeFragmentNew> create(Provider<HomePresenter> presenterProvider) {

    return new HomeFragmentNewMembersInjector(presenterProvider);
  }

  public void injectFragment(HomeFragmentNew instance) {

    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homePresenter = provider.get();
  }
}
