// Stand-in for the transport library's record of one ping: when it started, the task that sent
// it, its answer, and whether it timed out.
package com.alipay.mobile.common.transportext.biz.spdy.longlink.models;

import com.alipay.mobile.common.transportext.biz.spdy.internal.spdy.Ping;

import java.util.concurrent.Future;

public class PingInfo {
    public long timestamp;
    public Future<?> sendPingFuture;
    public Ping pingResult;
    public volatile boolean timedOut;
}
