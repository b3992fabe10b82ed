/*
 * Gives EnterPassageInfoAct its presenter. Callers build the injector through create, and
 * injectMembers writes one presenter from the provider straight into the activity's field,
 * replacing any earlier value.
 */
package com.app.shanghai.metro.ui.enterpassage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills EnterPassageInfoAct.presenter from presenterProvider.
 */
public final class EnterPassageInfoFactory implements MembersInjector<EnterPassageInfoAct> {
    private final Provider<EnterPassagePresenter> presenterProvider;

    public EnterPassageInfoFactory(Provider<EnterPassagePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EnterPassageInfoAct> create(Provider<EnterPassagePresenter> presenterProvider) {
        return new EnterPassageInfoFactory(presenterProvider);
    }

    @Override
    public void injectMembers(EnterPassageInfoAct instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A null activity is rejected above before the provider is asked. So the provider's get
        // runs once for each injection that succeeds.
        instance.presenter = presenterProvider.get();
    }
}
