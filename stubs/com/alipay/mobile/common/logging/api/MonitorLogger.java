// Stand-in for the mPaaS monitor logger: keeps the upload size set for each log type.
package com.alipay.mobile.common.logging.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MonitorLogger {
    private final Map<String, Integer> uploadSizes = new ConcurrentHashMap<>();

    /**
     * In this stub the sizes are only stored and nothing reads them, so no upload ever follows
     * from them.
     */
    public void setUploadSize(String type, int size) {
        uploadSizes.put(type, size);
    }
}
