// Stand-in for the H5 container's provider registry, keyed by provider interface name.
package com.alipay.mobile.nebula.provider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class H5ProviderManager {
    private final Map<String, Object> providers = new ConcurrentHashMap<>();

    public void setProvider(String name, Object provider) {
        providers.put(name, provider);
    }

    public Object getProvider(String name) {
        return providers.get(name);
    }
}
