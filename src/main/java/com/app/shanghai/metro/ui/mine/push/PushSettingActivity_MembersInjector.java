/*
 * Fills PushSettingActivity's presenter field from the provider. The activity uses that field in
 * setPresenter, so injection must run before then. A null activity throws NullPointerException,
 * and each call asks the provider again.
 */
package com.app.shanghai.metro.ui.mine.push;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSettingActivity_MembersInjector
    implements MembersInjector<PushSettingActivity> {
  private final Provider<PushSettingPresenterImpl> presenterProvider;

  public PushSettingActivity_MembersInjector(Provider<PushSettingPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PushSettingActivity> create(
      Provider<PushSettingPresenterImpl> presenterProvider) {
    return new PushSettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PushSettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
