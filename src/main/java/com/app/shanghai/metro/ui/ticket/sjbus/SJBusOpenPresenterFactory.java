/*
 * Builds SJBusOpenPresenter instances for injection: get() takes a MetroDataService from its
 * provider, passes it to the constructor, then runs the members injector on the new presenter
 * before returning that same instance.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for SJBusOpenPresenter; every get() builds a new presenter.
 */
public final class SJBusOpenPresenterFactory implements Factory<SJBusOpenPresenter> {
  private final MembersInjector<SJBusOpenPresenter> membersInjector;

  private final Provider<MetroDataService> dataServiceProvider;

  public SJBusOpenPresenterFactory(
      MembersInjector<SJBusOpenPresenter> membersInjector,
      Provider<MetroDataService> dataServiceProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // as is and fails with a NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public SJBusOpenPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new SJBusOpenPresenter(dataServiceProvider.get()));
  }

  /**
   * Equivalent to the constructor, but typed as the Factory interface.
   */
  public static Factory<SJBusOpenPresenter> create(
      MembersInjector<SJBusOpenPresenter> membersInjector,
      Provider<MetroDataService> dataServiceProvider) {
    return new SJBusOpenPresenterFactory(membersInjector, dataServiceProvider);
  }
}
