/*
 * Dagger members injector for LossQueryListActivity: each time it is applied it sets the
 * activity's presenter field to a fresh value from the given provider.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.showlist;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LossQueryListActivityInjector implements MembersInjector<LossQueryListActivity> {
  private final Provider<LossQueryListPresenter> presenterProvider;

  public LossQueryListActivityInjector(Provider<LossQueryListPresenter> presenterProvider) {
    // The assert only runs with assertions enabled, so otherwise a null provider is stored and
    // fails later at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // Never executed; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<LossQueryListActivity> create(Provider<LossQueryListPresenter> presenterProvider) {
    return new LossQueryListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LossQueryListActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(LossQueryListActivity instance) {
    // A null target fails at once with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again; with LossQueryListPresenterFactory behind the provider,
    // that builds a new presenter every time.
    instance.presenter = presenterProvider.get();
  }
}
