/*
 * Builds a ForgotPwdPresenter from the data-service provider, then runs member injection on it.
 * Each get call makes a new presenter; create is only a static shortcut for the constructor.
 */
package com.app.shanghai.metro.ui.user.password;

import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgetPwdPresenter_Factory implements Factory<ForgotPwdPresenter> {
  private final MembersInjector<ForgotPwdPresenter> membersInjector;
  private final Provider<MetroDataService> apiProvider;

  public ForgetPwdPresenter_Factory(
      MembersInjector<ForgotPwdPresenter> membersInjector,
      Provider<MetroDataService> apiProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null providers pass
    // silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ForgotPwdPresenter get() {
    // The presenter gets apiProvider.get() first, then its injected members.
    return MembersInjectors.injectMembers(
        membersInjector, new ForgotPwdPresenter(apiProvider.get()));
  }

  public static Factory<ForgotPwdPresenter> create(
      MembersInjector<ForgotPwdPresenter> membersInjector,
      Provider<MetroDataService> apiProvider) {
    return new ForgetPwdPresenter_Factory(membersInjector, apiProvider);
  }
}
