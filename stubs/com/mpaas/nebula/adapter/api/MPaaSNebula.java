// Stand-in for the mPaaS H5 adapter: gives the container's offline-app provider (this container
// has no offline apps, so the provider holds none).
package com.mpaas.nebula.adapter.api;

import com.alipay.mobile.nebula.provider.H5AppProvider;

public final class MPaaSNebula {
    private static final MPaaSNebula INSTANCE = new MPaaSNebula();
    private final H5AppProvider appProvider = new H5AppProvider() {
    };

    private MPaaSNebula() {
    }

    public static MPaaSNebula getInstance() {
        return INSTANCE;
    }

    public H5AppProvider getH5AppProvider() {
        return appProvider;
    }
}
