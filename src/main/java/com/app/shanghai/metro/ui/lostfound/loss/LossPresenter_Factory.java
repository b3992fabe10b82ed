/*
 * Dagger factory for LossPresenter: each get call builds a new presenter with a MetroDataService
 * from the repository provider, then runs the members injector over it before returning it.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LossPresenter_Factory implements Factory<LossPresenter> {
  private final MembersInjector<LossPresenter> presenterProvider;
  private final Provider<MetroDataService> repositoryProvider;
  
  public LossPresenter_Factory(
      MembersInjector<LossPresenter> presenterProvider,
      Provider<MetroDataService> repositoryProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, in get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LossPresenter get() {  
    return MembersInjectors.injectMembers(presenterProvider, new LossPresenter(repositoryProvider.get()));
  }

  public static Factory<LossPresenter> create(
      MembersInjector<LossPresenter> presenterProvider,
      Provider<MetroDataService> repositoryProvider) {  
    return new LossPresenter_Factory(presenterProvider, repositoryProvider);
  }
}
