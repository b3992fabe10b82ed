// Stand-in for the H5 container service: creates pages (see H5Page) and keeps the providers the
// app sets. It has no offline-package installer, so H5IApplicationInstaller gives null.
package com.alipay.mobile.h5container.service;

import android.app.Activity;
import android.content.Context;

import com.alipay.mobile.framework.app.IApplicationInstaller;
import com.alipay.mobile.h5container.api.H5Bundle;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.provider.H5ProviderManager;
import com.alipay.mobile.nebula.provider.H5UaProvider;

import java.lang.ref.WeakReference;

public class H5Service {
    private final Context context;
    private final H5ProviderManager providerManager = new H5ProviderManager();
    private WeakReference<H5Page> topPage = new WeakReference<>(null);

    public H5Service(Context context) {
        this.context = context;
    }

    public H5Page createPage(Activity activity, H5Bundle bundle) {
        H5UaProvider uaProvider = (H5UaProvider) providerManager.getProvider(H5UaProvider.class.getName());
        H5Page page = new H5Page(activity, bundle, uaProvider);
        topPage = new WeakReference<>(page);
        return page;
    }

    public H5Page getTopH5Page() {
        return topPage.get();
    }

    public H5ProviderManager getProviderManager() {
        return providerManager;
    }

    public IApplicationInstaller H5IApplicationInstaller() {
        return null;
    }
}
