// Stand-in for the transport library's SPDY connection: sends a ping and waits for its answer.
package com.alipay.mobile.common.transportext.biz.spdy.internal.spdy;

import java.io.IOException;

public interface SpdyConnection {
    Ping ping() throws IOException;

    boolean isShutdown();
}
