/*
 * Fills UserRegisterActivity's presenter field from a provider. create is a static shortcut to the
 * constructor, and each injectMembers call takes a fresh value from the provider.
 */
package com.app.shanghai.metro.ui.user.register;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRegisterActivity_MembersInjector implements MembersInjector<UserRegisterActivity> {
  private final Provider<RegisterPresenterImpl> presenterProvider;

  public UserRegisterActivity_MembersInjector(Provider<RegisterPresenterImpl> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserRegisterActivity> create(Provider<RegisterPresenterImpl> presenterProvider) {
    return new UserRegisterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserRegisterActivity instance) {
    // A null activity is refused before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.presenter = presenterProvider.get();
  }
}
