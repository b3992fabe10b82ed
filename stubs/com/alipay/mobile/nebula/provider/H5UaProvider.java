// Stand-in for the H5 container's user-agent provider: gives the user agent of new pages from the
// WebView's own.
package com.alipay.mobile.nebula.provider;

public interface H5UaProvider {
    String getUa(String origin);
}
