package com.alipay.mobile.common.transportext.biz.spdy.longlink;

import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transportext.biz.spdy.Connection;
import com.alipay.mobile.common.transportext.biz.spdy.internal.spdy.Ping;
import com.alipay.mobile.common.transportext.biz.spdy.internal.spdy.SpdyConnection;
import com.alipay.mobile.common.transportext.biz.spdy.longlink.models.PingInfo;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

final class SpdyPingRunnable implements Callable {
    private ScheduledFuture<?> timeoutFuture;

    /** The connManager. */
    final SpdyLongLinkConnManager connManager;
    private Future<?> sendPingFuture;

    SpdyPingRunnable(SpdyLongLinkConnManager connManager) {
        this.connManager = connManager;
    }

    /***
     * @see java.util.concurrent.Callable#call()
     */
    @Override
    public final Object call() throws IOException {
        return executePing();
    }

    /**
     * ping一次连接, 为阻塞操作
     * 
     * @param connection
     * @return ping结果
     * @throws java.io.IOException
     */
	private Ping pingConnection(Connection connection) throws IOException {
        try {
            return connection.getSpdyConnection().ping();
        } catch (IOException e) {
        	LogCatUtil.warn("SpdyLongLinkConnManager", e);
            // After a failed ping the pending timeout is cancelled and cleared, so it does not
            // also fire for this attempt; the exception is still rethrown.
            if (timeoutFuture != null) {
                timeoutFuture.cancel(true);
                timeoutFuture = null;
            }
            throw e;
        }
    }
    
    public final void setSendPingFuture(Future<?> sendPingThreadFuture){
    	this.sendPingFuture = sendPingThreadFuture;
    }

    private PingInfo executePing() throws IOException {
    	// Each run replaces the manager's PingInfo before any check, so even a run that throws
    	// leaves a fresh timestamped record.
    	connManager.pingInfo = new PingInfo();
    	connManager.pingInfo.timestamp = System.currentTimeMillis();
    	
    	if(sendPingFuture != null){
    		connManager.pingInfo.sendPingFuture = sendPingFuture;
    	}
    	
        Connection connection = connManager.currentConnection();
        if (connection == null || connection.getSpdyConnection() == null || !connection.isConnected()) {
            throw new IllegalStateException("SpdyPingRunnable exec fail. because connection is null.");
        }
        SpdyConnection spdyConnection = connection.getSpdyConnection();
        if (spdyConnection == null || spdyConnection.isShutdown()) {
            throw new IllegalStateException("SpdyPingRunnable exec fail. because spdyConnection is null or shutdown!");
        }
        
        // The timeout is scheduled before the blocking ping and stored in the field, so a hung
        // ping is still caught and the catch below can cancel it.
        timeoutFuture = connManager.schedulePingTimeout(connManager.pingInfo);
        Ping ret = pingConnection(connection);
        
        // Reached only when the ping returned without an exception.
        SpdyLongLinkConnManager.finishPing();
        
        connManager.pingInfo.pingResult = ret;
        
        return connManager.pingInfo;
    }
}
