// Stand-in for the mPaaS bundle context: this host has a single bundle, the app itself, so every
// bundle's resources are the application's resources.
package com.alipay.mobile.framework;

import android.content.Context;
import android.content.res.Resources;

public class BundleContext {
    private final Context context;

    public BundleContext(Context context) {
        this.context = context;
    }

    public Resources getResourcesByBundle(String bundleName) {
        return context.getResources();
    }
}
