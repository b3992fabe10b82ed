// Stand-in for the mPaaS upgrade package store: a downloaded package of a version lives at
// <external files>/upgrade/<version>.apk.
package com.alipay.mobile.android.security.upgrade.service;

import android.content.Context;

import com.alipay.mobile.framework.LauncherApplicationAgent;

import java.io.File;

public final class UpdatePackageManager {
    private static final UpdatePackageManager INSTANCE = new UpdatePackageManager();

    private UpdatePackageManager() {
    }

    public static UpdatePackageManager getInstance() {
        return INSTANCE;
    }

    public String getUpgradeApkFilePath(String version) {
        Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
        File dir = context.getExternalFilesDir("upgrade");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "upgrade");
        }
        return new File(dir, version + ".apk").getAbsolutePath();
    }
}
