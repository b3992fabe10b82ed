/*
 * Sets the activity's presenter field from a Dagger provider when used as its MembersInjector;
 * create is the entry point that builds one.
 */
package com.app.shanghai.metro.ui.user.country;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCountryActivity_MembersInjector implements MembersInjector {
  private final Provider<ChooseCountryPresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    // Casts without checking, so any object other than a ChooseCountryActivity throws
    // ClassCastException.
    injectActivity((ChooseCountryActivity) instance);
  }

  public ChooseCountryActivity_MembersInjector(Provider<ChooseCountryPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // never taken; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<ChooseCountryActivity> create(Provider<ChooseCountryPresenter> presenterProvider) {
    return new ChooseCountryActivity_MembersInjector(presenterProvider);
  }

  public void injectActivity(ChooseCountryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share a presenter depends on how
    // that provider is built.
    instance.presenter = presenterProvider.get();
  }
}
