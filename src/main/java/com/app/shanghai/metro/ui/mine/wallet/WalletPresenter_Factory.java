/*
 * Dagger factory that builds a WalletPresenter from the MetroDataService its provider supplies and
 * then runs the members injector on it, so constructor injection comes before member injection.
 */
package com.app.shanghai.metro.ui.mine.wallet;

import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final MembersInjector<WalletPresenter> presenterProvider;

  private final Provider<MetroDataService> dataManagerProvider;

  /**
   * The asserts reject null providers only when Java assertions are enabled; otherwise a null is
   * stored and fails later in get().
   */
  public WalletPresenter_Factory(
      MembersInjector<WalletPresenter> presenterProvider,
      Provider<MetroDataService> dataManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WalletPresenter get() {
    // Each call asks the provider for a service and builds a new presenter, so no instance is
    // cached here.
    return MembersInjectors.injectMembers(
        presenterProvider, new WalletPresenter(dataManagerProvider.get()));
  }

  public static Factory<WalletPresenter> create(
      MembersInjector<WalletPresenter> presenterProvider,
      Provider<MetroDataService> dataManagerProvider) {
    return new WalletPresenter_Factory(presenterProvider, dataManagerProvider);
  }
}
