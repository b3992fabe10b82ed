// Stand-in for the Weibo SDK entry (the served io.github.sinaweibosdk:core 11.11.1 has no WbSdk):
// keeps the app's AuthInfo; no Weibo client is reached.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public final class WbSdk {
    private static AuthInfo authInfo;

    private WbSdk() {
    }

    public static void install(Context context, AuthInfo info) {
        authInfo = info;
    }
}
