/*
 * Dagger member injector that fills MineFragmentNew's mPresenter field from a provider; create
 * wraps the constructor for generated components.
 */
package com.app.shanghai.metro.ui.mine;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragmentNew_MembersInjector implements MembersInjector<MineFragmentNew> {
  private final Provider<MinePresenterImpl> presenterProvider;

  public MineFragmentNew_MembersInjector(Provider<MinePresenterImpl> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<MineFragmentNew> create(
      Provider<MinePresenterImpl> presenterProvider) {
    return new MineFragmentNew_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineFragmentNew instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether fragments share a presenter depends on
    // that provider.
    instance.mPresenter = presenterProvider.get();
  }
}
