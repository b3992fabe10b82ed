/*
 * Fills SettingActivity's presenter field from a Provider, so the activity receives its presenter
 * through field injection rather than through a constructor argument.
 */
package com.app.shanghai.metro.ui.mine.setting;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> presenterProvider;

  public SettingActivity_MembersInjector(Provider<SettingPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // Never runs; keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<SettingActivity> create(Provider<SettingPresenter> presenterProvider) {  
      return new SettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {  
    // Rejects null up front so the failure states its cause, instead of surfacing as a bare
    // NullPointerException on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting twice can yield two different presenters
    // unless the provider returns a shared instance.
    instance.presenter = presenterProvider.get();
  }
}
