/*
 * Dagger members injector that fills BalanceActivity's presenter field from a provider; create is
 * its static entry point.
 */
package com.app.shanghai.metro.ui.mine.wallet.balance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceActivity_MembersInjector implements MembersInjector<BalanceActivity> {
  private final Provider<BalancePresenterImpl> presenterProvider;

  public BalanceActivity_MembersInjector(Provider<BalancePresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BalanceActivity instance) {
    // A null target throws right away instead of failing on the field write. The provider is asked
    // for a presenter on every injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<BalanceActivity> create(
      Provider<BalancePresenterImpl> presenterProvider) {
    return new BalanceActivity_MembersInjector(presenterProvider);
  }
}
