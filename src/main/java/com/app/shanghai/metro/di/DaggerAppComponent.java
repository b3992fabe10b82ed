/*
 * Builds the app's dependency graph. Builder collects the modules, the constructor wires them into
 * cached providers in initialize, and the two AppComponent getters read from those providers. The
 * context provider is created first because the base info, data service and layout inflater
 * providers all take it, and the data service also takes the base info provider.
 */
package com.app.shanghai.metro.di;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.di.module.AppComponentModule;
import com.app.shanghai.metro.di.module.ApplicationModule;
import com.app.shanghai.metro.di.module.BaseInfoUtilModule;
import com.app.shanghai.metro.di.module.ContextModule;
import com.app.shanghai.metro.di.module.LayoutInflaterModule;
import com.app.shanghai.metro.di.module.UtilsModule;
import com.app.shanghai.metro.utils.AppBaseInfoUtil;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<MetroDataService> appComponentProvider;
    private Provider<Context> contextProvider;
    private Provider<AppBaseInfoUtil> appBaseInfoUtilProvider;
    private Provider<LayoutInflater> layoutInflaterProvider;

    private DaggerAppComponent(Builder builder) {
        // Only checked when the VM runs with assertions enabled. The constructor is private, so
        // only build reaches it.
        assert builder != null;
        initialize(builder);
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck wraps each factory so its object is created on the first get, and that same
        // instance is returned afterwards, across threads.
        this.contextProvider = DoubleCheck.provider(ContextModule.create(builder.appModule));

        this.appBaseInfoUtilProvider = DoubleCheck.provider(BaseInfoUtilModule.create(builder.utilsModule, contextProvider));

        this.appComponentProvider = DoubleCheck.provider(
                AppComponentModule.create(builder.utilsModule, contextProvider, appBaseInfoUtilProvider));

        // The layout inflater comes from the application module, like the context, not from the
        // utils module.
        this.layoutInflaterProvider = DoubleCheck.provider(LayoutInflaterModule.create(builder.appModule, contextProvider));
    }

    @Override
    public MetroDataService getDataService() {
        return appComponentProvider.get();
    }

    @Override
    public AppBaseInfoUtil getBaseInfoUtil() {
        return appBaseInfoUtilProvider.get();
    }

    public static final class Builder {
        private ApplicationModule appModule;
        private UtilsModule utilsModule;

        private Builder() {
            // never true; only keeps a reference to ClassVerifier
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * Fails fast when setAppModule was never called, since the context comes from that module.
         * utilsModule has no setter, so a new UtilsModule is always made here.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            if (utilsModule == null) {
                this.utilsModule = new UtilsModule();
            }
            return new DaggerAppComponent(this);
        }

        public Builder setAppModule(ApplicationModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
