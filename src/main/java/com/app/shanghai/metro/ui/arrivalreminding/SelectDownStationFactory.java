/*
 * Dagger members injector for the station picker. injectMembers rejects a null activity, then
 * writes one provider result into its presenter field.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the station picker's presenter from the provider.
 */
public final class SelectDownStationFactory implements MembersInjector<SelectDownStationActivity> {
    private final Provider<SelectDownStationPresenter> presenterProvider;

    public SelectDownStationFactory(Provider<SelectDownStationPresenter> provider) {
        // Checked only when assertions are enabled; otherwise a null provider surfaces at the
        // first injectMembers call.
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static MembersInjector<SelectDownStationActivity> create(Provider<SelectDownStationPresenter> provider) {
        return new SelectDownStationFactory(provider);
    }

    @Override
    public void injectMembers(SelectDownStationActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        activity.presenter = this.presenterProvider.get();
    }
}
