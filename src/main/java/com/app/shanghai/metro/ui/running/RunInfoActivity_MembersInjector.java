/*
 * Fills the presenter field of a RunInfoActivity from a provider; create builds the injector, and
 * injectMembers delegates to injectActivity, which rejects a null activity with a
 * NullPointerException before assigning the field.
 */
package com.app.shanghai.metro.ui.running;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunInfoActivity_MembersInjector implements MembersInjector<RunInfoActivity> {
  private final Provider<RunInfoPresenterImpl> presenterProvider;

  public RunInfoActivity_MembersInjector(Provider<RunInfoPresenterImpl> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<RunInfoActivity> create(Provider<RunInfoPresenterImpl> presenterProvider) {
    return new RunInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RunInfoActivity instance) {

    injectActivity(instance);
  }

  public void injectActivity(RunInfoActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls the provider again, so whether activities share one presenter depends
    // on the provider given to the constructor.
    instance.presenter = presenterProvider.get();
  }
}
