// Stand-in for the transport library's long-link connection: its SPDY connection, if open.
package com.alipay.mobile.common.transportext.biz.spdy;

import com.alipay.mobile.common.transportext.biz.spdy.internal.spdy.SpdyConnection;

public interface Connection {
    SpdyConnection getSpdyConnection();

    boolean isConnected();
}
