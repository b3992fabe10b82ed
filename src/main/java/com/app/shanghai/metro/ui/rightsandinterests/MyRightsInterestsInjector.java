/*
 * Dagger members injector that fills MyRightsInterestsActivity.presenter from a provider. Whether
 * each activity gets a new presenter depends on the scope of that provider.
 */
package com.app.shanghai.metro.ui.rightsandinterests;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyRightsInterestsInjector implements MembersInjector<MyRightsInterestsActivity> {
  private final Provider<CouponPresenter> presenterProvider;

  public MyRightsInterestsInjector(Provider<CouponPresenter> presenterProvider) {
    // assert is checked only when assertions are enabled, which is not the default on Android, so
    // a null provider normally shows up as a NullPointerException from get in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // Never runs; keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<MyRightsInterestsActivity> create(Provider<CouponPresenter> presenterProvider) {
    return new MyRightsInterestsInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyRightsInterestsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, which is why presenter is package-private in the activity.
    instance.presenter = presenterProvider.get();
  }
}
