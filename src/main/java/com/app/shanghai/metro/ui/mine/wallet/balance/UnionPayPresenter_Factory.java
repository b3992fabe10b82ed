/*
 * Dagger factory that produces a BalancePresenterImpl from two providers. get builds the presenter
 * around a MetroDataService taken from the data provider, then runs the members injector on it and
 * returns that same instance. create is the static entry point that wraps both providers in a new
 * factory.
 */
package com.app.shanghai.metro.ui.mine.wallet.balance;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UnionPayPresenter_Factory implements Factory<BalancePresenterImpl> {
  private final MembersInjector<BalancePresenterImpl> presenterProvider;

  private final Provider<MetroDataService> dataManagerProvider;

  public UnionPayPresenter_Factory(
      MembersInjector<BalancePresenterImpl> presenterProvider,
      Provider<MetroDataService> dataManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public BalancePresenterImpl get() {
    // Each call builds a new presenter. Member injection runs after the constructor, so injected
    // fields are still unset while the constructor runs.
    return MembersInjectors.injectMembers(presenterProvider, new BalancePresenterImpl(dataManagerProvider.get()));
  }

  public static Factory<BalancePresenterImpl> create(
      MembersInjector<BalancePresenterImpl> presenterProvider,
      Provider<MetroDataService> dataManagerProvider) {
    return new UnionPayPresenter_Factory(presenterProvider, dataManagerProvider);
  }
}
