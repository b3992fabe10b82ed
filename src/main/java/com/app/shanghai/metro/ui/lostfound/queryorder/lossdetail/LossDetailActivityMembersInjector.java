/*
 * Dagger members injector that fills the detail activity's package-private presenter field. Each
 * injectMembers call makes one get() on the presenter provider.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.lossdetail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LossDetailActivityMembersInjector implements MembersInjector<LossDetailActivity> {
  private final Provider<LossDetailPresenter> presenterProvider;

  public LossDetailActivityMembersInjector(Provider<LossDetailPresenter> presenterProvider) {
    // This assert runs only when assertions are enabled. Otherwise a null provider is accepted and
    // fails later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // Never true; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<LossDetailActivity> create(Provider<LossDetailPresenter> presenterProvider) {
    return new LossDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LossDetailActivity instance) {
    // Rejects a null activity before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's scope decides whether separate detail screens share one presenter.
    instance.presenter = presenterProvider.get();
  }
}
