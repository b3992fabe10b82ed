/*
 * Sets the presenter field of a LineDetailsActivity from a Provider. The field stays unset until
 * injectMembers runs on that activity.
 */
package com.app.shanghai.metro.ui.linedetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineDetailsActivity_MembersInjector implements MembersInjector<LineDetailsActivity> {

    private final Provider<LineDetailsPresenter> presenterProvider;

    public LineDetailsActivity_MembersInjector(Provider<LineDetailsPresenter> presenterProvider) {
        // The assert only checks when assertions are enabled; otherwise a null provider fails
        // later, at the get call in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LineDetailsActivity> create(Provider<LineDetailsPresenter> presenterProvider) {
        return new LineDetailsActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LineDetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Takes a value from the provider on every injection; whether that is a new presenter
        // depends on the provider.
        instance.presenter = presenterProvider.get();
    }

}
