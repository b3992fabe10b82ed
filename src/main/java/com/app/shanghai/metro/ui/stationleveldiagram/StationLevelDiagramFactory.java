/*
 * A Dagger members injector that fills the level diagram activity's presenter field from a
 * provider. injectMembers delegates to injectFields, which rejects a null instance. Each call
 * takes a presenter from the provider, and the provider's scope decides whether that presenter is
 * new or shared.
 */
package com.app.shanghai.metro.ui.stationleveldiagram;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.toilet.ToiletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationLevelDiagramFactory implements MembersInjector<StationLevelDiagramAct> {
  private final Provider<ToiletPresenter> provider;

  /**
   * The assert is checked only when Java assertions are enabled; otherwise a null provider fails
   * later, at injection time.
   */
  public StationLevelDiagramFactory(Provider<ToiletPresenter> presenterClass) {  assert presenterClass != null;
    this.provider = presenterClass;
    // Never true; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<StationLevelDiagramAct> create(Provider<ToiletPresenter> presenterClass) {
    return new StationLevelDiagramFactory(presenterClass);
  }

  @Override
  public void injectMembers(StationLevelDiagramAct instance) {
    injectFields(instance);
  }

  public void injectFields(StationLevelDiagramAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This must run before the activity's setPresenter, which calls attachView on this field.
    instance.presenter = provider.get();
  }
}
