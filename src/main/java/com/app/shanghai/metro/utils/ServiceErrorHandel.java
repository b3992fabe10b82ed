/*
 * Strings come from the launcher agent's application context, so that agent must exist before this
 * runs. RpcException codes choose between fixed texts and the server's own message, and any other
 * throwable shows its own message when it has one.
 */
package com.app.shanghai.metro.utils;

import android.content.res.Resources;

import com.alipay.mobile.common.rpc.RpcException;
import com.app.shanghai.metro.MockLauncherApplicationAgent;
import com.app.shanghai.metro.R;

/**
 * Turns a failed call into the message shown to the user, in the same way RpcSubscriber does:
 * time-outs, no network and failed connections get the app's own text, server messages are kept.
 */
public class ServiceErrorHandel {

    public static String dealError(Throwable throwable) {
        Resources resources = MockLauncherApplicationAgent.getInstance().getApplicationContext().getResources();
        if (throwable instanceof RpcException) {
            RpcException rpc = (RpcException) throwable;
            // Only codes 1, 1002 and 3000 show the server's text. Any code not listed, for example
            // 500, gets the generic connect-failed text.
            switch (rpc.getCode()) {
                case 13:
                case 4001:
                    return resources.getString(R.string.rpc_server_timeout);
                case 2:
                    return resources.getString(R.string.no_network);
                case 1:
                case 1002:
                case 3000:
                    return rpc.getMsg();
                default:
                    return resources.getString(R.string.server_connect_failed);
            }
        }
        // A null throwable or one without a message falls back to the connect-failed text, so the
        // result is never null from this branch.
        return throwable == null || throwable.getMessage() == null
                ? resources.getString(R.string.server_connect_failed) : throwable.getMessage();
    }
}
