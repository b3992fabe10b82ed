/*
 * Supplies the AppBaseInfoUtil held by the builder's AppComponent dependency as an untyped
 * Factory, so get returns it as Object.
 */
package com.app.shanghai.metro.di;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.AppBaseInfoUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class AppBaseInfoUtilProvider implements Factory{
    private final AppComponent provider;
    final MetroAppComponent.MetroAppComponentBuilder holder;
    final MetroAppComponent component;

    AppBaseInfoUtilProvider(MetroAppComponent component, MetroAppComponent.MetroAppComponentBuilder holder) {
        this.component = component;
        this.holder = holder;
        // The dependency is read once here, so this provider does not see a later change to the
        // builder's field.
        provider = holder.componentDependencies;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public Object get() {
        return provideBaseInfoUtil();
    }

    public AppBaseInfoUtil provideBaseInfoUtil() {
        // Each call asks the dependency again, and a null result throws NullPointerException with
        // this message instead of being passed on.
        return Preconditions.checkNotNull(provider.getBaseInfoUtil(), "Cannot return null from a non-@Nullable component method");
    }
}
