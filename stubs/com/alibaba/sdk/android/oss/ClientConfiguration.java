// Stand-in for the Aliyun OSS client settings (timeouts, concurrency, retries); the local-folder
// client keeps them but has no connection to apply them to.
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    /**
     * These values are stored only; the SDK's class also has getters for them.
     */
    private int connectionTimeout;
    private int socketTimeout;
    private int maxConcurrentRequest;
    private int maxErrorRetry;

    public void setConnectionTimeout(int millis) {
        this.connectionTimeout = millis;
    }

    public void setSocketTimeout(int millis) {
        this.socketTimeout = millis;
    }

    public void setMaxConcurrentRequest(int max) {
        this.maxConcurrentRequest = max;
    }

    public void setMaxErrorRetry(int max) {
        this.maxErrorRetry = max;
    }
}
