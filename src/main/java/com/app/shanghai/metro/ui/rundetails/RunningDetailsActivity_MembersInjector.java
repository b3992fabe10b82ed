/*
 * Fills the injected presenter field of RunningDetailsActivity. injectMembers rejects a null
 * activity with NullPointerException and otherwise assigns the value from the NoticePresenterImpl
 * provider. The field is package-private, so this injector has to live in the same package.
 */
package com.app.shanghai.metro.ui.rundetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RunningDetailsActivity_MembersInjector implements MembersInjector<RunningDetailsActivity> {
  private final Provider<NoticePresenterImpl> presenterProvider;

  public RunningDetailsActivity_MembersInjector(Provider<NoticePresenterImpl> presenterProvider) {  
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void injectMembers(RunningDetailsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RunningDetailsActivity> create(Provider<NoticePresenterImpl> presenterProvider) {  
    return new RunningDetailsActivity_MembersInjector(presenterProvider);
  }
}
