/*
 * Dagger factory that builds a new InputPhoneQueryPresenter on each get(). It pulls a
 * MetroDataService from its provider and calls the package-private constructor with it. It then
 * runs the members injector on the new object before returning it, so constructor injection always
 * happens before member injection.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.inputphone;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InputPhoneQueryPresenterFactory implements Factory<InputPhoneQueryPresenter> {
  private final MembersInjector<InputPhoneQueryPresenter> membersInjector;
  private final Provider<MetroDataService> dataManagerProvider;

  public InputPhoneQueryPresenterFactory(MembersInjector<InputPhoneQueryPresenter> membersInjector, Provider<MetroDataService> dataManagerProvider) {  
    // These asserts are checked only when assertions are enabled. Otherwise a null argument is
    // accepted here and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    // Never true; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public InputPhoneQueryPresenter get() {  
    // The data service is fetched on every call, so the provider's scope decides whether
    // presenters share one service instance.
    return MembersInjectors.injectMembers(membersInjector, new InputPhoneQueryPresenter(dataManagerProvider.get()));
  }

  public static Factory<InputPhoneQueryPresenter> create(MembersInjector<InputPhoneQueryPresenter> membersInjector, Provider<MetroDataService> dataManagerProvider) {
    return new InputPhoneQueryPresenterFactory(membersInjector, dataManagerProvider);
  }
}
