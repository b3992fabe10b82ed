/*
 * Dagger members injector for OpenRidingActivity. It holds a Provider of CertPresenter and, on
 * injectMembers, sets the activity's presenter field from that provider. create is a static
 * shortcut to the constructor.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenRidingActivityMembersInjector implements MembersInjector<OpenRidingActivity> {
    private final Provider<CertPresenter> mPresenterProvider;

    public OpenRidingActivityMembersInjector(Provider<CertPresenter> presenterProvider) {
        // The assert runs only when JVM assertions are enabled; otherwise a null provider only
        // shows up when injection calls get.
        assert presenterProvider != null;
        this.mPresenterProvider = presenterProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<OpenRidingActivity> create(Provider<CertPresenter> presenterProvider) {
        return new OpenRidingActivityMembersInjector(presenterProvider);
    }

    public void injectMembers(OpenRidingActivity activity) {
        injectFields(activity);
    }

    public void injectFields(OpenRidingActivity activity) {
        if (activity != null) {
            // Every injection asks the provider again, so whether two activities share a presenter
            // depends on the provider's scope.
            activity.presenter = this.mPresenterProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
