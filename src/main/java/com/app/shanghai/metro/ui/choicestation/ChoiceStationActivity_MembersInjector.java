/*
 * Dagger members injector that fills ChoiceStationActivity.presenter from a Provider.
 * injectMembers delegates to injectActivity, and the static create wraps a provider in a new
 * injector.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoiceStationActivity_MembersInjector implements
        MembersInjector<ChoiceStationActivity> {
    private final Provider<ChoiceStationPresenter> provider;

    public ChoiceStationActivity_MembersInjector(Provider<ChoiceStationPresenter> provider) {
        // The assert only runs when assertions are enabled. Otherwise a null provider is accepted
        // here and fails later at get().
        assert provider != null;
        this.provider = provider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void injectMembers(ChoiceStationActivity instance) {
        injectActivity(instance);
    }

    public static MembersInjector<ChoiceStationActivity> create(Provider<ChoiceStationPresenter> provider) {
        return new ChoiceStationActivity_MembersInjector(provider);
    }

    public void injectActivity(ChoiceStationActivity target) {
        // A null activity is rejected before anything is read from the provider.
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() is called again on every injection. Whether that yields a new or a shared
            // presenter depends on the provider.
            target.presenter = this.provider.get();
        }
    }

}
