/*
 * Fills StationDetailsActivity's presenter field from a Dagger provider, as a members injector.
 * create wraps the provider. injectMembers goes through injectActivity, which asks the provider
 * for a presenter on every call and assigns it. A null activity throws NullPointerException, and
 * whether repeated calls share one presenter depends on the provider.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationDetailsInjector implements MembersInjector<StationDetailsActivity> {
  private final Provider<StationDetailsPresenter> presenterProvider;

  public StationDetailsInjector(Provider<StationDetailsPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider surfaces later,
    // at provider.get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<StationDetailsActivity> create(
      Provider<StationDetailsPresenter> presenterProvider) {
    return new StationDetailsInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StationDetailsActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(StationDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
