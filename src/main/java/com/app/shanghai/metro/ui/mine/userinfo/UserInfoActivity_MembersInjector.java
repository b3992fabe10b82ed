/*
 * Fills a UserInfoActivity's presenter field from a Provider, and the component's inject call in
 * initInjector uses it. create wraps a provider in a new injector, and injectMembers rejects a
 * null activity before assigning whatever the provider returns; whether that is a fresh or a
 * shared presenter depends on the provider.
 */
package com.app.shanghai.metro.ui.mine.userinfo;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserInfoPresenter> presenterProvider;

  public UserInfoActivity_MembersInjector(Provider<UserInfoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // never runs; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<UserInfoActivity> create(Provider<UserInfoPresenter> presenterProvider) {
    return new UserInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
