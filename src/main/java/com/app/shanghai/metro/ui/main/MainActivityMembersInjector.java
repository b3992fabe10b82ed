/*
 * Dagger members injector for MainActivity. It holds providers for the presenter and for
 * AppBaseInfoUtil. On injectMembers it asks each provider for an instance and writes it into the
 * activity's presenter and baseInfoUtil fields. Instances are fetched at each call, so whether
 * they are shared depends on each provider's scope.
 */
package com.app.shanghai.metro.ui.main;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.AppBaseInfoUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenterImpl> presenter;

    private final Provider<AppBaseInfoUtil> appBaseInfoUtil;

    public MainActivityMembersInjector(Provider<MainPresenterImpl> presenter, Provider<AppBaseInfoUtil> appBaseInfoUtil) {
        // These asserts check only when assertions are enabled, so otherwise a null provider is
        // stored and fails later at get().
        assert presenter != null;
        this.presenter = presenter;
        assert appBaseInfoUtil != null;
        this.appBaseInfoUtil = appBaseInfoUtil;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Static factory matching the constructor; it exists so callers need not name this class.
     */
    public static MembersInjector<MainActivity> create(Provider<MainPresenterImpl> presenter, Provider<AppBaseInfoUtil> appBaseInfoUtil) {
        return new MainActivityMembersInjector(presenter, appBaseInfoUtil);
    }


    @Override
    public void injectMembers(MainActivity instance) {
        injectActivity(instance);
    }

     public void injectActivity(MainActivity instance) {
        // A null activity is rejected before any provider is asked for an instance.
        if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
        instance.presenter = this.presenter.get();
        instance.baseInfoUtil = this.appBaseInfoUtil.get();
    }
}
