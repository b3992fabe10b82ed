// Stand-in for the transport library's answered ping: its round-trip time.
package com.alipay.mobile.common.transportext.biz.spdy.internal.spdy;

public class Ping {
    public final long roundTripNanos;

    public Ping(long roundTripNanos) {
        this.roundTripNanos = roundTripNanos;
    }
}
