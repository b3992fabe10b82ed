/*
 * Dialog button listener for the cancel choice of an upgrade prompt. It holds the upgrade result
 * and update services captured at creation. On click it passes them, with the dialog and the
 * button index, to MainActivity.cancelUpgrade. Objects are built only through create.
 */
package com.app.shanghai.metro.ui.main;

import android.content.DialogInterface;

import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

final class UpgradeCancelListener implements DialogInterface.OnClickListener {
    private final ClientUpgradeRes res;

    private final UpdateServices services;

    private UpgradeCancelListener(ClientUpgradeRes res, UpdateServices services) {
        this.res = res;
        this.services = services;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // All cancel handling lives in the static MainActivity method, so this listener holds no
        // activity reference.
        MainActivity.cancelUpgrade(res, services, dialog, which);
    }

    public static DialogInterface.OnClickListener create(ClientUpgradeRes res, UpdateServices services) {
        return new UpgradeCancelListener(res, services);
    }
}
