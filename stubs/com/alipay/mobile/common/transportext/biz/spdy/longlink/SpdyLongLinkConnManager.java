// Stand-in for the transport library's long-link manager. No long-link server is here, so there
// is no current connection until one is set; a ping not answered in time is marked timed out.
package com.alipay.mobile.common.transportext.biz.spdy.longlink;

import com.alipay.mobile.common.transportext.biz.spdy.Connection;
import com.alipay.mobile.common.transportext.biz.spdy.longlink.models.PingInfo;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class SpdyLongLinkConnManager {
    static final long PING_TIMEOUT_SECONDS = 15;
    private static volatile int pingsInFlight;

    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    volatile PingInfo pingInfo;
    private volatile Connection connection;

    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    Connection currentConnection() {
        return connection;
    }

    ScheduledFuture<?> schedulePingTimeout(final PingInfo info) {
        pingsInFlight++;
        return scheduler.schedule(() -> {
            info.timedOut = true;
        }, PING_TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    static void finishPing() {
        pingsInFlight = Math.max(0, pingsInFlight - 1);
    }
}
