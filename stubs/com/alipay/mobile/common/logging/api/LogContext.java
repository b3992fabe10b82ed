// Stand-in for the mPaaS log context: keeps the user id that logs are tagged with; flushing and
// uploading have nothing to send to, client events are written to android.util.Log.
package com.alipay.mobile.common.logging.api;

import android.os.Bundle;
import android.util.Log;

public class LogContext {
    private volatile String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void notifyClientEvent(String event, Object param) {
        Log.i("LogContext", event + " " + param + " user=" + userId);
    }

    public void flush(boolean sync) {
    }

    public void uploadAfterSync(Bundle bundle) {
    }
}
