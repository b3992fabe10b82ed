/*
 * Asks an RPC-backed check whether a newer client build is offered, then reacts with progress
 * dialogs, toasts or upgrade dialogs through the launcher's micro application context. The
 * response is cached in one field shared by checkNewVersion, checkHasNewVersion and
 * getClientUpgradeRes. Only the first of these calls that succeeds performs the request, and later
 * calls reuse the cached result. checkNewVersion runs on a background executor and drives the UI.
 * The other two run on the caller's thread and show nothing. The dialog helpers hand two-button
 * alerts to the update service and wire the buttons to install, download or dismiss.
 */
package com.app.shanghai.metro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alipay.mobile.android.security.upgrade.log.mainlink.MainLinkRecorder;
import com.alipay.mobile.android.security.upgrade.service.UpdatePackageManager;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.android.security.upgrade.util.SharePreferenceUtil;
import com.alipay.mobile.android.security.upgrade.util.UpdateUtils;
import com.alipay.mobile.android.security.upgrade.util.UpgradeConstants;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.upgrade.service.CheckNewVersionBiz;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

import java.util.HashMap;
import java.util.Map;

public class CheckVersionUtils {

    /**
     * Used only to load the toast and progress-dialog strings in checkNewVersion.
     */
    final Context mContext;

    public CheckVersionUtils(Context context) {
        this.mContext = context;
    }

    /**
     * Filled lazily by the first successful request and never cleared here. If the request fails
     * it stays null, so the next check retries.
     */
    ClientUpgradeRes mClientUpgradeRes;

    public void checkNewVersion() {
        TaskScheduleService scheduleService = (TaskScheduleService) LauncherApplicationAgent.getInstance()
                .getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());
        // The request is a network call, so the whole check runs on the NORMAL executor rather
        // than the calling thread.
        scheduleService.acquireExecutor(TaskScheduleService.ScheduleType.NORMAL).execute(new Runnable() { // SUPPRESS_CHECKSTYLE
            @Override
            public void run() {
                UpdateServices updateService = (UpdateServices) LauncherApplicationAgent.getInstance()
                        .getMicroApplicationContext().getExtServiceByInterface(UpdateServices.class.getName());
                // With no update service available, nothing happens: no request and no dialog.
                if (updateService != null) {
                    // While an update is already in progress, only a toast is shown and no request
                    // is made.
                    if (updateService.isUpdating()) {
                        LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                                .Toast(mContext.getString(604569936), 1);
                    } else {
                        // Every branch below ends by dismissing this progress dialog, through
                        // dealHasNewVersion, dealDataInValid or dealHasNoNewVersion.
                        LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                                .showProgressDialog(mContext.getString(604569865));
                        if (mClientUpgradeRes == null) {
                            // Failures are swallowed and the cache stays null. hasNewVersion then
                            // returns false, and dealHasNoNewVersion still dismisses the dialog.
                            try {
                                CheckNewVersionBiz newVersionBiz = new CheckNewVersionBiz();
                                mClientUpgradeRes = newVersionBiz.checkNewVersion();
                            } catch (Exception e) {
                            }
                        }
                        if (hasNewVersion(mClientUpgradeRes)) {
                            // A new version offered for a network condition that does not
                            // currently hold is handled exactly like no new version.
                            if (UpdateUtils.checkNetWorkCondition(mClientUpgradeRes.netType)) {
                                if (UpdateUtils.checkRPCDataIsValid(mClientUpgradeRes)) {
                                    updateSilentUpgradeInfo();
                                    dealHasNewVersion();
                                } else {
                                    dealDataInValid();
                                }
                            } else {
                                dealHasNoNewVersion();
                            }
                        } else {
                            dealHasNoNewVersion();
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns HAS_NEW_VERSION, HAS_NO_NEW_VERSION or HAS_SOME_ERROR without any UI. For example,
     * status 203 with a matching network and valid data gives HAS_NEW_VERSION and refreshes the
     * silent-upgrade cache. A network mismatch or a status outside the new-version set keeps the
     * default HAS_NO_NEW_VERSION. Invalid data, or any exception including RpcException, gives
     * HAS_SOME_ERROR, and the cache stays null for a retry.
     */
    public int checkHasNewVersion() {
        int resultStatus = UpgradeConstants.HAS_NO_NEW_VERSION;
        try {
            if (mClientUpgradeRes == null) {
                CheckNewVersionBiz newVersionBiz = new CheckNewVersionBiz();
                mClientUpgradeRes = newVersionBiz.checkNewVersion();
            }
            if (hasNewVersion(mClientUpgradeRes)) {
                if (UpdateUtils.checkNetWorkCondition(mClientUpgradeRes.netType)) {
                    if (UpdateUtils.checkRPCDataIsValid(mClientUpgradeRes)) {
                        resultStatus = UpgradeConstants.HAS_NEW_VERSION;
                        updateSilentUpgradeInfo();
                    } else {
                        resultStatus = UpgradeConstants.HAS_SOME_ERROR;
                    }
                }
            }
        } catch (RpcException e) {
            resultStatus = UpgradeConstants.HAS_SOME_ERROR;
        } catch (Exception e) {
            resultStatus = UpgradeConstants.HAS_SOME_ERROR;
        }
        return resultStatus;
    }

    /**
     * Returns the cached response, or performs the request once. It returns null when the request
     * fails, so callers must handle null.
     */
    public ClientUpgradeRes getClientUpgradeRes() {
        if (mClientUpgradeRes == null) {
            try {
                CheckNewVersionBiz newVersionBiz = new CheckNewVersionBiz();
                mClientUpgradeRes = newVersionBiz.checkNewVersion();
            } catch (RpcException e) {
            } catch (Exception e) {
            }
        }
        return mClientUpgradeRes;
    }

    /**
     * Copies the cached response into the update service's silent-upgrade cache. It does nothing
     * when either the service or the response is missing.
     */
    final void updateSilentUpgradeInfo() {
        UpdateServices updateService = (UpdateServices) LauncherApplicationAgent.getInstance()
                .getMicroApplicationContext().getExtServiceByInterface(UpdateServices.class.getName());
        if (null != updateService) {
            if (null != mClientUpgradeRes) {
                updateService.updateUpgradeInfoCacheForSilent(mClientUpgradeRes);
            }
        }
    }

    /**
     * True only for a non-null result whose resultStatus is 202, 203, 204 or 206. Any other
     * status, such as 201, gives false.
     */
    final boolean hasNewVersion(final ClientUpgradeRes result) {
        if (result != null
                && (result.resultStatus.intValue() == 202
                || result.resultStatus.intValue() == 203
                || result.resultStatus.intValue() == 204
                || result.resultStatus.intValue() == 206)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only dismisses the progress dialog. No message tells the user the data was rejected.
     */
    final void dealDataInValid() {
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().dismissProgressDialog();
    }

    /**
     * Status 201 dismisses the dialog directly. Any other outcome, including a null cache, goes
     * through dealDataInValid, which also just dismisses it.
     */
    final void dealHasNoNewVersion() {
        if (mClientUpgradeRes != null
                && mClientUpgradeRes.resultStatus.intValue() == 201) {
            LauncherApplicationAgent.getInstance().getMicroApplicationContext().dismissProgressDialog();
        } else {
            dealDataInValid();
        }
    }

    /**
     * Checks the package state for the cached response, then records the offered version. That
     * write is posted to the main looper, so it happens after this method has already dismissed
     * the dialog from the background thread.
     */
    final void dealHasNewVersion() {
        UpdateUtils.checkUpgradePackageState(mClientUpgradeRes);
        final Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public void run() { // SUPPRESS_CHECKSTYLE
                // Re-checked because the runnable runs later on the main thread.
                if (mClientUpgradeRes != null) {
                    SharePreferenceUtil.setUpgradeVersion(mClientUpgradeRes.upgradeVersion);
                }
            }
        };
        handler.post(runnable);
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().dismissProgressDialog();
    }

    /**
     * guideMemo may carry the two characters backslash and n. The regex matches that pair and
     * turns it into a real line break, so "A\nB" shows as two lines. A null or empty memo becomes
     * "". res must not be null.
     */
    protected void showNormalDialog(final ClientUpgradeRes res, final Activity activity, final Drawable icon) {
        String message = res.guideMemo;
        updateNormalAlertDialog(activity, res, "发现新版本",
                TextUtils.isEmpty(message) ? "" : // SUPPRESS_CHECKSTYLE
                        message.replaceAll("\\\\n", "\n"), "立即更新", "暂不更新", icon);
    }

    /**
     * Prepares the text the same way, but its positive button installs an already downloaded
     * package instead of starting a download.
     */
    protected void showSilentDialog(final ClientUpgradeRes res, final Activity activity, final Drawable icon) {
        String message = res.guideMemo;
        updateSilentAlertDialog(activity, res, "发现新版本",
                TextUtils.isEmpty(message) ? "" : // SUPPRESS_CHECKSTYLE
                        message.replaceAll("\\\\n", "\n"), "立即更新", "暂不更新", icon);
    }

    /**
     * Any exception while building the alert, for example a missing update service, is swallowed
     * and no dialog appears.
     */
    private void updateSilentAlertDialog(Activity activity, final ClientUpgradeRes res, String title, String message,
                                         String positiveButtonText, String negativeButtonText, final Drawable packageIcon) {
        try {
            final UpdateServices updateService = (UpdateServices) LauncherApplicationAgent.getInstance()
                    .getMicroApplicationContext().getExtServiceByInterface(UpdateServices.class.getName());
            // Consumes every key, including back, so the dialog can only be left through its
            // buttons.
            DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            };
            Bundle bundle = new Bundle();
            bundle.putString("upgrade_dialog_from_where", "upgrade_from_about_check");
            updateService.alert(activity, packageIcon, // SUPPRESS_CHECKSTYLE
                    title, message, positiveButtonText, new DialogInterface.OnClickListener() { // SUPPRESS_CHECKSTYLE
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Records the chosen version before installing from the path the
                            // package manager resolves for res.upgradeVersion. reInitUpdateDialog
                            // then resets the service's dialog state.
                            reportClickInstall(res.upgradeVersion);
                            String apkFilePath = UpdatePackageManager.getInstance().getUpgradeApkFilePath(
                                    res.upgradeVersion);
                            UpdateUtils.installApk(apkFilePath);
                            updateService.reInitUpdateDialog();
                        }
                    }, negativeButtonText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) { // SUPPRESS_CHECKSTYLE
                            dialog.dismiss();
                            updateService.reInitUpdateDialog();
                        }
                    }, keyListener, false, bundle);

        } catch (Exception e) {
        }

    }


    /**
     * The positive button starts a download of res.downloadURL with res.fullMd5 and the target
     * version in a bundle. It then caches the response for retries and resets the dialog state.
     * Exceptions during setup are swallowed.
     */
    private void updateNormalAlertDialog(Activity activity, final ClientUpgradeRes res, String title, String message,
                                         String positiveButtonText, String negativeButtonText, final Drawable packageIcon) {
        try {
            final UpdateServices updateService = (UpdateServices) LauncherApplicationAgent.getInstance()
                    .getMicroApplicationContext().getExtServiceByInterface(UpdateServices.class.getName());
            DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            };

            Bundle bundle = new Bundle();
            bundle.putString("upgrade_dialog_from_where", "upgrade_from_about_check");
            updateService.alert(activity, packageIcon, // SUPPRESS_CHECKSTYLE
                    title, message, positiveButtonText, new DialogInterface.OnClickListener() { // SUPPRESS_CHECKSTYLE
                        @Override
                        public void onClick(DialogInterface dialog, int which) { // SUPPRESS_CHECKSTYLE
                            Behavor behavor = new Behavor();
                            behavor.setSeedID("now");
                            behavor.setUserCaseID("UC-SECURITY-ABOUT-151224-01");
                            behavor.setRefViewID("remindUpgradeView");
                            behavor.addExtParam("newversion", res.upgradeVersion);

                            Bundle bundle = new Bundle();
                            bundle.putString("update_version", res.upgradeVersion);
                            updateService.update(res.downloadURL, res.fullMd5, false, bundle);
                            updateService.updateCacheJustForRetry(res);
                            updateService.reInitUpdateDialog();
                        }
                    }, negativeButtonText, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) { // SUPPRESS_CHECKSTYLE
                            Behavor behavor = new Behavor();
                            behavor.setSeedID("later");
                            behavor.setUserCaseID("UC-SECURITY-ABOUT-151224-02");
                            behavor.setRefViewID("remindUpgradeView");
                            behavor.addExtParam("newversion", res.upgradeVersion);

                            dialog.dismiss();
                            updateService.reInitUpdateDialog();
                        }
                    }, keyListener, false, bundle);
            // Ends the dialog-time phase and commits the CHECK_UPDATE link record once the alert
            // has been requested, before any button is pressed.
            MainLinkRecorder.getInstance().endLinkRecordPhase("CHECK_UPDATE", "checkUpdate_Bombox_Time");
            MainLinkRecorder.getInstance().commitLinkRecord("CHECK_UPDATE");
            Behavor behavor = new Behavor();
            behavor.setUserCaseID("MM-20151224-1");
            behavor.setSeedID("aboutupdate");
            behavor.setViewID("remindUpgradeView");
            behavor.addExtParam("newversion", res.upgradeVersion);
        } catch (Exception e) {
        }
    }

    /**
     * Stores the chosen version, with the value 11, only when the version is non-empty. A null or
     * empty version stores nothing.
     */
    final void reportClickInstall(final String newestVersion) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("newversion", newestVersion);
        if (!TextUtils.isEmpty(newestVersion)) {
            SharePreferenceUtil.setClickUpgradeTargetVersion(newestVersion, // SUPPRESS_CHECKSTYLE
                    11);
        }
    }
}
