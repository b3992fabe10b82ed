/*
 * Sets the presenter field of a BusTimeActivity from a Dagger Provider, so each injection gets
 * whatever instance the provider returns at that moment. create is the static entry point.
 * injectMembers delegates to injectActivity, which rejects a null activity.
 */
package com.app.shanghai.metro.ui.bustime;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusTimePresenterInjector implements MembersInjector<BusTimeActivity> {
  private final Provider<BusTimePresenter> presenterProvider;

  public BusTimePresenterInjector(Provider<BusTimePresenter> presenterProvider) {
    // This check runs only when assertions are enabled. Otherwise a null provider is stored and
    // fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void injectMembers(BusTimeActivity instance) {
    injectActivity(instance);
  }

  public static MembersInjector<BusTimeActivity> create(Provider<BusTimePresenter> presenterProvider) {
    return new BusTimePresenterInjector(presenterProvider);
  }

  public void injectActivity(BusTimeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, which is why this injector sits in the same
    // package as the activity.
    instance.presenter = presenterProvider.get();
  }
}
