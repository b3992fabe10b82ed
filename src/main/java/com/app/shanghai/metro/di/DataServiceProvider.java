/*
 * Supplies a MetroDataService to the component by asking the AppComponent dependencies taken from
 * the builder, and rejects a null answer before it can be injected.
 */
package com.app.shanghai.metro.di;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DataServiceProvider implements Factory {
    /**
     * Every value comes from this AppComponent's getDataService, so get and provideDataService
     * both end in this one call on each request.
     */
    private final AppComponent provider;
    final MetroAppComponent.MetroAppComponentBuilder holder;
    final MetroAppComponent component;

    DataServiceProvider(MetroAppComponent component, MetroAppComponent.MetroAppComponentBuilder holder) {
        this.component = component;
        this.holder = holder;
        // The dependencies are captured at construction, so later changes to
        // holder.componentDependencies are not seen here.
        provider = holder.componentDependencies;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public Object get() {
        // This is the untyped Factory entry point; it delegates so both paths share the same null
        // check.
        return provideDataService();
    }

    public MetroDataService provideDataService() {
        // A null from getDataService throws NullPointerException with this message instead of
        // reaching injected code.
        return Preconditions.checkNotNull(provider.getDataService(), "Cannot return null from a non-@Nullable component method");
    }
}
