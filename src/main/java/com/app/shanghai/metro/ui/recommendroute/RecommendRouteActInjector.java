/*
 * Dagger members injector for RecommendRouteAct: create wraps a presenter provider, and
 * injectMembers fills the activity's presenter field from it, so injection has to happen before
 * the activity uses presenter.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendRouteActInjector implements MembersInjector<RecommendRouteAct> {
  private final Provider<RecommendRoutePresenter> presenterProvider;

  public RecommendRouteActInjector(Provider<RecommendRoutePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<RecommendRouteAct> create(Provider<RecommendRoutePresenter> presenterProvider) {
    return new RecommendRouteActInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendRouteAct instance) {
    // A null activity fails at once with a NullPointerException, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes whatever the provider supplies on this call; the provider's scoping decides whether
    // instances are shared.
    instance.presenter = presenterProvider.get();
  }
}
