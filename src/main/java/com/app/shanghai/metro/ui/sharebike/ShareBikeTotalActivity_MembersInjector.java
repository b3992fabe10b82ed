/*
 * Dagger member injector that sets ShareBikeTotalActivity.presenter from a provider. The provider
 * is kept and get() is called on every injectMembers, so whether each activity gets a new
 * presenter depends on the provider's scope. A null instance throws a NullPointerException before
 * the provider is touched.
 */
package com.app.shanghai.metro.ui.sharebike;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShareBikeTotalActivity_MembersInjector implements MembersInjector<ShareBikeTotalActivity> {
  private final Provider<ShareBikePresenter> presenterProvider;

  public ShareBikeTotalActivity_MembersInjector(Provider<ShareBikePresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<ShareBikeTotalActivity> create(Provider<ShareBikePresenter> presenterProvider) {  
      return new ShareBikeTotalActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShareBikeTotalActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
