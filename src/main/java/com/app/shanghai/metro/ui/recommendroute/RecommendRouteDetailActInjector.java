/*
 * Dagger members injector for RecommendRouteDetailAct: create wraps a RecommendRoutePresenterImpl
 * provider, and injectMembers sets the activity's presenter field from it, which must happen
 * before the activity reaches presenter.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendRouteDetailActInjector implements MembersInjector<RecommendRouteDetailAct> {
  private final Provider<RecommendRoutePresenterImpl> presenterProvider;

  public RecommendRouteDetailActInjector(Provider<RecommendRoutePresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<RecommendRouteDetailAct> create(Provider<RecommendRoutePresenterImpl> presenterProvider) {
    return new RecommendRouteDetailActInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendRouteDetailAct instance) {
    // Rejects a null activity with a NullPointerException before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again; whether the same presenter comes back depends on how
    // the provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
