/*
 * Dagger factory for SjBusTicketPresenter, a class separate from SJBusTicketPresenter. Each get
 * builds a new presenter from the provider's data service, then injects its members before
 * returning it.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SjBusTicketPresenterFactory implements Factory<SjBusTicketPresenter> {
  private final MembersInjector<SjBusTicketPresenter> membersInjector;

  private final Provider<MetroDataService> dataServiceProvider;

  @Override
  public SjBusTicketPresenter get() {
    return createPresenter();
  }

  public SjBusTicketPresenterFactory(
      MembersInjector<SjBusTicketPresenter> membersInjector,
      Provider<MetroDataService> dataServiceProvider) {
    // These asserts only take effect when assertions are enabled; otherwise a null argument is
    // stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
  }

  public SjBusTicketPresenter createPresenter() {
    // The presenter is constructed first and its fields injected afterwards, so they are unset
    // inside its constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new SjBusTicketPresenter(dataServiceProvider.get()));
  }

  public static Factory<SjBusTicketPresenter> create(
      MembersInjector<SjBusTicketPresenter> membersInjector,
      Provider<MetroDataService> dataServiceProvider) {
    return new SjBusTicketPresenterFactory(membersInjector, dataServiceProvider);
  }

}
