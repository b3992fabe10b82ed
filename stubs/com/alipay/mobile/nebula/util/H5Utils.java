// Stand-in for the H5 container's helpers: the framework's services and the application context.
package com.alipay.mobile.nebula.util;

import android.content.Context;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public final class H5Utils {
    private H5Utils() {
    }

    public static <T> T findServiceByInterface(String name) {
        return LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(name);
    }

    public static Context getContext() {
        return LauncherApplicationAgent.getInstance().getApplicationContext();
    }
}
