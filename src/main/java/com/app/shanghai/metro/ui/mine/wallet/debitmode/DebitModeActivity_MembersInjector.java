/*
 * Dagger members injector that sets DebitModeActivity.presenter from a provider, asking the
 * provider for an instance on each injection. create is the static entry point that builds it, and
 * injectMembers delegates to injectActivity.
 */
package com.app.shanghai.metro.ui.mine.wallet.debitmode;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebitModeActivity_MembersInjector implements MembersInjector<DebitModeActivity> {
  private final Provider<DebitModePresenter> presenterProvider;

  public DebitModeActivity_MembersInjector(Provider<DebitModePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // Never runs; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<DebitModeActivity> create(

      Provider<DebitModePresenter> presenterProvider) {
    return new DebitModeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DebitModeActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(DebitModeActivity instance) {
    // A null activity fails with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
