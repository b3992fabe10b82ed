/*
 * Dagger factory for ChoiceStationPresenter. Each call to get() builds a new presenter from the
 * repository provider and then runs the members injector on it.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChoiceStationPresenter_Factory implements Factory<ChoiceStationPresenter> {
  private final MembersInjector<ChoiceStationPresenter> presenterMembersInjector;

  private final Provider<MetroDataService> repositoryProvider;

  public ChoiceStationPresenter_Factory(
      MembersInjector<ChoiceStationPresenter> presenterMembersInjector,
      Provider<MetroDataService> repositoryProvider) {
    // These asserts only run when the JVM has assertions enabled, so a null argument is otherwise
    // stored without complaint.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public ChoiceStationPresenter get() {
    return newInstance();
  }

  /**
   * The constructor runs before member injection, so fields injected by presenterMembersInjector
   * are still unset while ChoiceStationPresenter's constructor runs.
   */
  public ChoiceStationPresenter newInstance() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new ChoiceStationPresenter(repositoryProvider.get()));
  }

  /**
   * Static entry point that the generated component uses in place of calling the constructor
   * directly.
   */
  public static Factory<ChoiceStationPresenter> create(
      MembersInjector<ChoiceStationPresenter> presenterMembersInjector,
      Provider<MetroDataService> repositoryProvider) {
    return new ChoiceStationPresenter_Factory(presenterMembersInjector, repositoryProvider);
  }
}
