// Stand-in for the mPaaS upgrade service: shows the upgrade dialog the app builds, and downloads
// a new version's package with the system DownloadManager to the UpdatePackageManager path.
package com.alipay.mobile.android.security.upgrade.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

import java.io.File;

public class UpdateServices {
    private volatile boolean updating;
    private AlertDialog dialog;
    private ClientUpgradeRes retryCache;
    private ClientUpgradeRes silentCache;

    public boolean isUpdating() {
        return updating;
    }

    public void alert(Activity activity, Drawable icon, String title, String message,
                      String positiveText, DialogInterface.OnClickListener positive,
                      String negativeText, DialogInterface.OnClickListener negative,
                      DialogInterface.OnKeyListener keyListener, boolean cancelable, Bundle extras) {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) {
                return;
            }
            dialog = new AlertDialog.Builder(activity)
                    .setIcon(icon)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveText, positive)
                    .setNegativeButton(negativeText, negative)
                    .setOnKeyListener(keyListener)
                    .setCancelable(cancelable)
                    .show();
        });
    }

    /** Forgets the shown dialog, so the next alert starts afresh. */
    public void reInitUpdateDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public void updateCacheJustForRetry(ClientUpgradeRes res) {
        retryCache = res;
    }

    public void updateUpgradeInfoCacheForSilent(ClientUpgradeRes res) {
        silentCache = res;
    }

    /**
     * In this stub md5 is never used, so the downloaded package is not checked against it; the
     * download is only enqueued, and nothing here waits for it or installs it.
     */
    public void update(String downloadUrl, String md5, boolean silent, Bundle extras) {
        Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
        String version = extras == null ? null : extras.getString("update_version");
        File target = new File(UpdatePackageManager.getInstance().getUpgradeApkFilePath(version));
        DownloadManager downloads = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloads == null || downloadUrl == null) {
            return;
        }
        updating = true;
        downloads.enqueue(new DownloadManager.Request(Uri.parse(downloadUrl))
                .setDestinationUri(Uri.fromFile(target))
                .setNotificationVisibility(silent ? DownloadManager.Request.VISIBILITY_HIDDEN
                        : DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED));
    }
}
