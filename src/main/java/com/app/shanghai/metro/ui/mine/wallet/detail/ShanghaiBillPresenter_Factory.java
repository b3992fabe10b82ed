/*
 * Dagger factory for ShanghaiBillPresenter. It builds the presenter with a MetroDataService taken
 * from its provider, then runs the members injector on it. Every get() builds a new presenter,
 * each with its own empty flowList.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShanghaiBillPresenter_Factory implements Factory<ShanghaiBillPresenter> {

    private final MembersInjector<ShanghaiBillPresenter> membersInjector;
    private final Provider<MetroDataService> dataManagerProvider;

    public ShanghaiBillPresenter_Factory(MembersInjector<ShanghaiBillPresenter> membersInjector, Provider<MetroDataService> dataManagerProvider) {
         // The asserts only check when assertions are enabled.
         assert membersInjector != null;
         this.membersInjector = membersInjector;
         assert dataManagerProvider != null;
         this.dataManagerProvider = dataManagerProvider;
         // Never true; only keeps ClassVerifier referenced.
         if (Boolean.FALSE) {
             Log.v("hackbyte ", ClassVerifier.class.toString());
         }
     }

    @Override
    public ShanghaiBillPresenter get(){
        return createInstance();
    }

    public ShanghaiBillPresenter createInstance(){
        // The constructor runs first, then membersInjector fills any injected fields. The same
        // instance is returned.
        return MembersInjectors.injectMembers(membersInjector, new ShanghaiBillPresenter(dataManagerProvider.get()));
    }


    /**
     * Builds the same factory as the public constructor.
     */
    public static Factory<ShanghaiBillPresenter> create(MembersInjector<ShanghaiBillPresenter> membersInjector, Provider<MetroDataService> dataManagerProvider){
         return new ShanghaiBillPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
