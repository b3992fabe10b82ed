/*
 * Dagger factory that builds a new DebitModePresenter on every get. It passes the service from
 * apiServiceProvider to the constructor and then runs membersInjector on the result. create is the
 * static entry point, and the asserts reject null arguments only when assertions are enabled.
 */
package com.app.shanghai.metro.ui.mine.wallet.debitmode;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DebitModePresenter_Factory implements Factory<DebitModePresenter> {
  private final MembersInjector<DebitModePresenter> membersInjector;
  private final Provider<MetroDataService> apiServiceProvider;

  public DebitModePresenter_Factory(
      MembersInjector<DebitModePresenter> membersInjector,
      Provider<MetroDataService> apiServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    // Never runs; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public DebitModePresenter get() {
    return createPresenter();
  }

  public DebitModePresenter createPresenter() {
      // The constructor runs first, so any field set by the members injector is not yet set inside
      // it.
      return MembersInjectors.injectMembers(membersInjector, new DebitModePresenter(apiServiceProvider.get()));
  }

  public static Factory<DebitModePresenter> create(
          MembersInjector<DebitModePresenter> membersInjector,
          Provider<MetroDataService> apiServiceProvider) {
    return new DebitModePresenter_Factory(membersInjector,
            apiServiceProvider);
  }
}
