/*
 * Dagger factory that builds a SettingPresenter from a MetroDataService provider, then runs the
 * members injector on the new instance. Every get call constructs a fresh presenter and asks the
 * provider for a data service again. Any sharing of presenters must come from how this factory is
 * wrapped where it is used.
 */
package com.app.shanghai.metro.ui.mine.setting;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<MetroDataService> dataManagerProvider;  
  private final MembersInjector<SettingPresenter> membersInjector;

  public SettingPresenter_Factory(MembersInjector<SettingPresenter> membersInjector, Provider<MetroDataService> dataManagerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    // Never runs; keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public SettingPresenter get() {  
    return createInjected();
  }

  public SettingPresenter createInjected() {  
    // The constructor receives the data service first. injectMembers then applies field injection
    // to that same instance and returns it, so injected fields are ready only once construction
    // has finished.
    return MembersInjectors.injectMembers(
        membersInjector, new SettingPresenter(dataManagerProvider.get()));
  }

  public static Factory<SettingPresenter> create(MembersInjector<SettingPresenter> membersInjector, Provider<MetroDataService> dataManagerProvider) {  
    return new SettingPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
