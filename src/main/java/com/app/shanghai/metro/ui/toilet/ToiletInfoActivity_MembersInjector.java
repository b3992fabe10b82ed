/*
 * Dagger members injector that fills ToiletInfoActivity.presenter from a Provider; the activity
 * reaches it from initInjector through the data service component. The constructor and create only
 * store the provider. Each injection asks the provider for a presenter, so whether two activities
 * share one presenter depends on that provider.
 */
package com.app.shanghai.metro.ui.toilet;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ToiletInfoActivity_MembersInjector implements MembersInjector<ToiletInfoActivity> {
  @Override public void injectMembers(ToiletInfoActivity instance) {
    injectActivity(instance);
  }

  private final Provider<ToiletPresenter> presenterProvider;

  public ToiletInfoActivity_MembersInjector(Provider<ToiletPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // Never runs; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<ToiletInfoActivity> create(Provider<ToiletPresenter> presenterProvider) {
    return new ToiletInfoActivity_MembersInjector(presenterProvider);
  }

  public void injectActivity(ToiletInfoActivity instance) {
    // A null activity fails here with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
