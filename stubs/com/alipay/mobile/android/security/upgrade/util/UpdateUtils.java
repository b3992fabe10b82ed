// Stand-in for the mPaaS upgrade helpers: checks of an upgrade answer and of the network, and the
// install of a downloaded package through the system installer.
package com.alipay.mobile.android.security.upgrade.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.mobile.android.security.upgrade.service.UpdatePackageManager;
import com.alipay.mobile.common.transport.utils.NetworkUtils;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

import java.io.File;

public final class UpdateUtils {
    private UpdateUtils() {
    }

    private static Context context() {
        return LauncherApplicationAgent.getInstance().getApplicationContext();
    }

    /** True when the network the download needs is there: Wi-Fi for "WIFI", any network else. */
    public static boolean checkNetWorkCondition(String netType) {
        int type = NetworkUtils.getNetworkType(context());
        if ("WIFI".equalsIgnoreCase(netType)) {
            return type == NetworkUtils.NETWORK_TYPE_WIFI;
        }
        return type != NetworkUtils.NETWORK_TYPE_INVALID;
    }

    public static boolean checkRPCDataIsValid(ClientUpgradeRes res) {
        return res != null && !TextUtils.isEmpty(res.upgradeVersion) && !TextUtils.isEmpty(res.downloadURL);
    }

    /** Drops a package of this version downloaded earlier if it is not complete. */
    public static void checkUpgradePackageState(ClientUpgradeRes res) {
        if (res == null) {
            return;
        }
        File apk = new File(UpdatePackageManager.getInstance().getUpgradeApkFilePath(res.upgradeVersion));
        if (apk.isFile() && apk.length() == 0) {
            apk.delete();
        }
    }

    public static void installApk(String path) {
        File apk = new File(path);
        if (!apk.isFile()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context().startActivity(intent);
    }
}
