// Stand-in for the Aliyun OSS log switch.
package com.alibaba.sdk.android.oss.common;

public final class OSSLog {
    private static volatile boolean enabled;

    private OSSLog() {
    }

    public static void enableLog() {
        // Only sets a flag that nothing reads.
        enabled = true;
    }
}
