/*
 * Builds BalanceRechargePresenter instances for Dagger. get() takes a MetroDataService from
 * dataManagerProvider, passes it to the presenter's constructor, and then runs the members
 * injector over the new object before returning it. create() only wraps the constructor, and each
 * get() call yields a fresh presenter.
 */
package com.app.shanghai.metro.ui.mine.wallet.recharge;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<BalanceRechargePresenter> {
  /**
   * Fills the presenter's injectable fields after it is built, so the presenter gets its
   * constructor argument and its field values from separate Dagger sources.
   */
  private final MembersInjector<BalanceRechargePresenter> presenterProvider;

  private final Provider<MetroDataService> dataManagerProvider;

  public RechargePresenter_Factory(
      MembersInjector<BalanceRechargePresenter> presenterProvider,
      Provider<MetroDataService> dataManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    // Never runs; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public BalanceRechargePresenter get() {
    // Constructor injection happens first and field injection second; injectMembers hands back the
    // same instance it was given.
    return MembersInjectors.injectMembers(presenterProvider, new BalanceRechargePresenter(dataManagerProvider.get()));
  }

  public static Factory<BalanceRechargePresenter> create(
      MembersInjector<BalanceRechargePresenter> presenterProvider,
      Provider<MetroDataService> dataManagerProvider) {
    return new RechargePresenter_Factory(presenterProvider, dataManagerProvider);
  }
}
