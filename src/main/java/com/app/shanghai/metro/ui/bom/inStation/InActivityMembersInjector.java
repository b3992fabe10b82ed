/*
 * Dagger members injector that fills InActivity's inPresenter from the given provider each time
 * injectMembers is called. InActivity.setPresenter relies on that field being filled.
 */
package com.app.shanghai.metro.ui.bom.inStation;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InActivityMembersInjector implements MembersInjector<InActivity> {
  private final Provider<InPresenter> presenterProvider;

  public InActivityMembersInjector(Provider<InPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<InActivity> create(Provider<InPresenter> presenterProvider) {
    return new InActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InActivity instance) {
    // A null target fails at once with a NullPointerException instead of being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether the same presenter is reused depends on
    // the provider.
    instance.inPresenter = presenterProvider.get();
  }
}
