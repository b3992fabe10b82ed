// Stand-in for the mPaaS RPC invoke context of one RPC proxy: the request headers and timeout
// that go with every call made through that proxy.
package com.alipay.mobile.common.rpc;

import java.util.LinkedHashMap;
import java.util.Map;

public class RpcInvokeContext {
    private final Map<String, String> requestHeaders = new LinkedHashMap<>();
    private long timeout;

    public synchronized void setRequestHeaders(Map<String, String> headers) {
        requestHeaders.putAll(headers);
    }

    public synchronized void clearRequestHeaders() {
        requestHeaders.clear();
    }

    public synchronized Map<String, String> getRequestHeaders() {
        return new LinkedHashMap<>(requestHeaders);
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public long getTimeout() {
        return timeout;
    }
}
