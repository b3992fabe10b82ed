/*
 * Dagger factory for SJBusTicketPresenter. Each get builds a new presenter from the data service
 * the provider returns, then runs the members injector on it before returning it.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BusTicketPresenterFactory implements Factory<SJBusTicketPresenter> {
  private final MembersInjector<SJBusTicketPresenter> membersInjector;

  private final Provider<MetroDataService> dataServiceProvider;

  @Override
  public SJBusTicketPresenter get() {
    return createPresenter();
  }

  public BusTicketPresenterFactory(
      MembersInjector<SJBusTicketPresenter> membersInjector,
      Provider<MetroDataService> dataServiceProvider) {
    // Java asserts run only when assertions are enabled, so with them off a null argument is
    // stored without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
  }

  public SJBusTicketPresenter createPresenter() {
    // Constructor injection comes first and member injection second, so injected members are not
    // yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new SJBusTicketPresenter(dataServiceProvider.get()));
  }

  public static Factory<SJBusTicketPresenter> create(
      MembersInjector<SJBusTicketPresenter> membersInjector,
      Provider<MetroDataService> dataServiceProvider) {
    return new BusTicketPresenterFactory(membersInjector, dataServiceProvider);
  }

}
