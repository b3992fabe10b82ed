// Stand-in for the H5 container's web settings: hands each setting on to the system WebSettings.
// The application cache is gone from the system WebView, so its two settings are only kept.
package com.alipay.mobile.nebula.webview;

import android.webkit.WebSettings;

public class APWebSettings {
    private final WebSettings settings;
    private boolean appCacheEnabled;
    private String appCachePath;

    public APWebSettings(WebSettings settings) {
        this.settings = settings;
    }

    public void setCacheMode(int mode) {
        settings.setCacheMode(mode);
    }

    public void setDomStorageEnabled(boolean enabled) {
        settings.setDomStorageEnabled(enabled);
    }

    public void setDatabaseEnabled(boolean enabled) {
        settings.setDatabaseEnabled(enabled);
    }

    public void setJavaScriptEnabled(boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean enabled) {
        settings.setJavaScriptCanOpenWindowsAutomatically(enabled);
    }

    public void setAppCacheEnabled(boolean enabled) {
        this.appCacheEnabled = enabled;
    }

    public void setAppCachePath(String path) {
        this.appCachePath = path;
    }
}
