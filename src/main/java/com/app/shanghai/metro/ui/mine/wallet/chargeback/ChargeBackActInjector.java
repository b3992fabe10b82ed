/*
 * Dagger members injector that sets ChargeBackAct.presenter from a provider. Each injection calls
 * presenterProvider.get() once, so whether activities share a presenter depends on how that
 * provider is scoped.
 */
package com.app.shanghai.metro.ui.mine.wallet.chargeback;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChargeBackActInjector implements MembersInjector<ChargeBackAct> {
  private final Provider<ChargeBackPresenterImpl> presenterProvider;

  public ChargeBackActInjector(Provider<ChargeBackPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<ChargeBackAct> create(Provider<ChargeBackPresenterImpl> presenterProvider) {
    return new ChargeBackActInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChargeBackAct instance) {
    // Delegates so that both entry points share the same null check.
    injectAct(instance);
  }

  public void injectAct(ChargeBackAct instance) {
    // A null target fails at once, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
