/*
 * Creates presenters on demand for Dagger. Nothing is cached: every get gives a new presenter
 * whose constructor service is fetched from the provider at that moment and whose injected members
 * are filled in before it is returned.
 */
package com.app.shanghai.metro.ui.sharebike;

import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory: each get builds a new ShareBikePresenter with the provider's current service,
 * then runs the members injector on it.
 */
public final class ShareBikeMembersFactory implements Factory<ShareBikePresenter> {
  private final MembersInjector<ShareBikePresenter> membersInjector;
  private final Provider<MetroDataService> appProvider;

  public ShareBikeMembersFactory(MembersInjector<ShareBikePresenter> membersInjector, Provider<MetroDataService> appProvider) {
    // These asserts check only when assertions are enabled; otherwise a null argument is stored
    // and fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public ShareBikePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ShareBikePresenter(appProvider.get()));
  }

  /**
   * Same as the constructor, but returns the Factory interface type.
   */
  public static Factory<ShareBikePresenter> create(MembersInjector<ShareBikePresenter> membersInjector, Provider<MetroDataService> appProvider) {
    return new ShareBikeMembersFactory(membersInjector, appProvider);
  }
}
