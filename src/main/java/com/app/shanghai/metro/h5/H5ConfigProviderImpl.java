/*
 * Answers the container's config lookups from a map filled once in the constructor; getConfig only
 * reads it.
 */
package com.app.shanghai.metro.h5;

import com.alipay.mobile.nebula.provider.H5ConfigProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * The H5 container's switches for this app: offline packages are signature-checked and pages
 * may be opened from any domain. Unknown keys give null, leaving the container's default.
 */
public class H5ConfigProviderImpl implements H5ConfigProvider {
    private final Map<String, String> configs = new HashMap<>();

    public H5ConfigProviderImpl() {
        configs.put("h5_shouldverifyapp", "YES");
        configs.put("h5_domainWhiteList", "*");
    }

    public String getConfig(String key) {
        // HashMap.get gives null for a missing or null key.
        return configs.get(key);
    }
}
