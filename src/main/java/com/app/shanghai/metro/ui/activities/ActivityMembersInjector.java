/*
 * Gives an H5ActivitiesActivity its presenter field. Dagger calls injectMembers, which hands off
 * to injectActivity, and that takes a value from the held Provider on each call. The provider is
 * fixed when the object is built through create or the constructor, and every injection this
 * object performs shares it.
 */
package com.app.shanghai.metro.ui.activities;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector<H5ActivitiesActivity> {
    /**
     * This is asked once per injection, so whether activities share one NearbyStationHelper
     * depends on this provider's scope.
     */
    private final Provider<NearbyStationHelper> presenterProvider;

    public ActivityMembersInjector(Provider<NearbyStationHelper> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        // 不会执行，仅引用 ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<H5ActivitiesActivity> create(
            Provider<NearbyStationHelper> presenterProvider) {
        return new ActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(H5ActivitiesActivity instance) {
        injectActivity(instance);
    }

    // 注入
    public void injectActivity(H5ActivitiesActivity instance) {
        // A null target fails with a NullPointerException before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }
}
