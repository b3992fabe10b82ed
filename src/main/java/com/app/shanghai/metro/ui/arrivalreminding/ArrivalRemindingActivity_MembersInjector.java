/*
 * Dagger members injector for the arrival screen. injectMembers forwards to injectActivity, which
 * writes one provider result into the activity's presenter field.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the activity's presenter from the provider. Each call asks the provider again, so instance
 * sharing depends on its scope.
 */
public final class ArrivalRemindingActivity_MembersInjector implements MembersInjector<ArrivalRemindingActivity> {
    private final Provider<ArrivalRemindingPresenter> presenterProvider;

    @Override
    public void injectMembers(ArrivalRemindingActivity arrivalRemindingActivity) {
        injectActivity(arrivalRemindingActivity);
    }

    public ArrivalRemindingActivity_MembersInjector(Provider<ArrivalRemindingPresenter> provider) {
        // The assert is checked only when assertions are enabled; otherwise a null provider is
        // stored and fails at the first injection.
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static MembersInjector<ArrivalRemindingActivity> create(Provider<ArrivalRemindingPresenter> provider) {
        return new ArrivalRemindingActivity_MembersInjector(provider);
    }

    public void injectActivity(ArrivalRemindingActivity arrivalRemindingActivity) {
        // A null is rejected explicitly here rather than failing later on the field write.
        if (arrivalRemindingActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is written after the activity exists, so the presenter is not available to it
        // until this call has run.
        arrivalRemindingActivity.presenter = this.presenterProvider.get();
    }
}
