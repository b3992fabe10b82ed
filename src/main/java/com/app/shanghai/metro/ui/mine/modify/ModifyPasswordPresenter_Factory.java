/*
 * Builds ModifyPasswordPresenterImpl instances for Dagger. Each get() creates a new presenter from
 * the MetroDataService the provider returns at that moment, then runs the members injector on it
 * before returning it. create() is a static shortcut for the constructor.
 */
package com.app.shanghai.metro.ui.mine.modify;

import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModifyPasswordPresenter_Factory implements Factory<ModifyPasswordPresenterImpl> {
  private final MembersInjector<ModifyPasswordPresenterImpl> membersInjector;

  private final Provider<MetroDataService> dataServiceProvider;

  public ModifyPasswordPresenter_Factory(
      MembersInjector<ModifyPasswordPresenterImpl> membersInjector,
      Provider<MetroDataService> dataServiceProvider) {
    // These null checks run only when Java assertions are enabled; otherwise null arguments are
    // stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public ModifyPasswordPresenterImpl get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ModifyPasswordPresenterImpl(dataServiceProvider.get()));
  }

  public static Factory<ModifyPasswordPresenterImpl> create(
      MembersInjector<ModifyPasswordPresenterImpl> membersInjector,
      Provider<MetroDataService> dataServiceProvider) {
    return new ModifyPasswordPresenter_Factory(membersInjector, dataServiceProvider);
  }
}
