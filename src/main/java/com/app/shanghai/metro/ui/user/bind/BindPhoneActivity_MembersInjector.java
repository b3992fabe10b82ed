/*
 * Supplies BindPhoneActivity with its presenter by taking one from a provider when injectMembers
 * is called.
 */
package com.app.shanghai.metro.ui.user.bind;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<BindPhonePresenter> presenterProvider;

  public BindPhoneActivity_MembersInjector(Provider<BindPhonePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<BindPhoneActivity> create(Provider<BindPhonePresenter> presenterProvider) {
    return new BindPhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // A null target fails at once with a message instead of failing later when a field is
    // assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is taken from the provider on each call, so the provider decides whether
    // instances are shared.
    instance.presenter = presenterProvider.get();
  }

}
