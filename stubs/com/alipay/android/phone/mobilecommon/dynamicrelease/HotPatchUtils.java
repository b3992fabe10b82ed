// Stand-in for the mPaaS dynamic-release (hot patch) trigger. There is no release server, so no
// patch is ever fetched; the call is only logged.
package com.alipay.android.phone.mobilecommon.dynamicrelease;

import android.content.Context;
import android.util.Log;

public final class HotPatchUtils {
    private HotPatchUtils() {
    }

    public static void trigDynamicRelease(Context context, boolean enable) {
        Log.i("HotPatchUtils", "dynamic release " + (enable ? "on" : "off") + ", no release server");
    }
}
