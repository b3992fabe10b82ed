/*
 * Dagger members injector for BalanceRechargeAct: injectMembers fills the activity's presenter
 * field from a provider, and create builds the injector around that provider.
 */
package com.app.shanghai.metro.ui.mine.wallet.recharge;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceRechargeAct_MembersInjector implements MembersInjector<BalanceRechargeAct> {
  private final Provider<BalanceRechargePresenter> presenterProvider;

  public BalanceRechargeAct_MembersInjector(Provider<BalanceRechargePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<BalanceRechargeAct> create(
      Provider<BalanceRechargePresenter> presenterProvider) {
    return new BalanceRechargeAct_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BalanceRechargeAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the same presenter is reused depends on the
    // provider's scope; a null instance was already rejected with NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
