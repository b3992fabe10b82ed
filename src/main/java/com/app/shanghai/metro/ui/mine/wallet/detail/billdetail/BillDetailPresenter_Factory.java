/*
 * Dagger factory that builds a new BillDetailPresenter on each get call. It pulls a
 * MetroDataService from its provider, constructs the presenter, then runs the members injector on
 * it before returning. The static create method is the entry point used to wire the factory.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail.billdetail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BillDetailPresenter_Factory implements Factory<BillDetailPresenter> {
  private final MembersInjector<BillDetailPresenter> membersInjector;
  private final Provider<MetroDataService> presenterProvider;

  public BillDetailPresenter_Factory(
      MembersInjector<BillDetailPresenter> membersInjector,
      Provider<MetroDataService> presenterProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument is stored
    // as it is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public BillDetailPresenter get() {
    // Constructor injection happens first through presenterProvider.get(), and member injection
    // then runs on the new instance, so each call applies both steps.
    return MembersInjectors.injectMembers(membersInjector, new BillDetailPresenter(presenterProvider.get()));
  }

  public static Factory<BillDetailPresenter> create(
      MembersInjector<BillDetailPresenter> membersInjector,
      Provider<MetroDataService> presenterProvider) {
    return new BillDetailPresenter_Factory(membersInjector, presenterProvider);
  }
}
