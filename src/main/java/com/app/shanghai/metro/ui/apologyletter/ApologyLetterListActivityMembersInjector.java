/*
 * Dagger members injector for the list activity. On each injectMembers call it assigns a value
 * from the presenter provider to the activity's presenter field. Whether that presenter is new or
 * shared depends on the provider passed to create.
 */
package com.app.shanghai.metro.ui.apologyletter;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApologyLetterListActivityMembersInjector
    implements MembersInjector<ApologyLetterListActivity> {
  private final Provider<ApologyLetterPresenter> presenterProvider;

  public ApologyLetterListActivityMembersInjector(
      Provider<ApologyLetterPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider surfaces later,
    // in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<ApologyLetterListActivity> create(
      Provider<ApologyLetterPresenter> presenterProvider) {
    return new ApologyLetterListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApologyLetterListActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
