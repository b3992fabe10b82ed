// Stand-in for the mPaaS upgrade preferences: the newest version seen and the version whose
// install the user clicked, kept in the app's shared preferences "upgrade".
package com.alipay.mobile.android.security.upgrade.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public final class SharePreferenceUtil {
    private SharePreferenceUtil() {
    }

    private static SharedPreferences prefs() {
        return LauncherApplicationAgent.getInstance().getApplicationContext()
                .getSharedPreferences("upgrade", Context.MODE_PRIVATE);
    }

    public static void setUpgradeVersion(String version) {
        prefs().edit().putString("upgrade_version", version).apply();
    }

    public static void setClickUpgradeTargetVersion(String version, int from) {
        prefs().edit().putString("click_upgrade_version", version).putInt("click_upgrade_from", from).apply();
    }
}
