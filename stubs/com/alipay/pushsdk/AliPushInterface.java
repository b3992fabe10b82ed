// Stand-in for the mPaaS push SDK. There is no push server, so init only records the app id.
package com.alipay.pushsdk;

import android.content.Context;
import android.util.Log;

public final class AliPushInterface {
    private AliPushInterface() {
    }

    public static void init(Context context, String appId) {
        Log.i("AliPushInterface", "push for " + appId + " not connected, no push server");
    }
}
