/*
 * Dagger members injector for LossActivity: injectMembers sets the activity's mPresenter field
 * from the LossPresenter provider given at construction, asking the provider for a value on each
 * call.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LossActivity_MembersInjector implements MembersInjector<LossActivity> {
  private final Provider<LossPresenter> presenterProvider;
  
  public LossActivity_MembersInjector(Provider<LossPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LossActivity instance) {  
    // A null activity is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<LossActivity> create(Provider<LossPresenter> presenterProvider) {  
    return new LossActivity_MembersInjector(presenterProvider);
  }
}
