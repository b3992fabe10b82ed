/*
 * Dialog button listener for the confirm choice of an upgrade prompt. It holds the upgrade result
 * and UpdateServices from creation, and on click hands them, with the dialog and button index, to
 * SettingActivity.handleUpgradeConfirm.
 */
package com.app.shanghai.metro.ui.mine.setting;

import android.content.DialogInterface;

import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

final class UpgradeConfirmListener implements DialogInterface.OnClickListener {
  private final UpdateServices updateServices;
  private final ClientUpgradeRes upgradeRes;

  /**
   * The constructor is private, so callers must go through create and see only the
   * DialogInterface.OnClickListener interface.
   */
  private UpgradeConfirmListener(ClientUpgradeRes upgradeRes, UpdateServices updateServices) {
    this.upgradeRes = upgradeRes;
    this.updateServices = updateServices;
  }

  /**
   * Factory method to create a new instance of the listener.
   */
  public static DialogInterface.OnClickListener create(
          ClientUpgradeRes upgradeRes, UpdateServices updateServices) {
    return new UpgradeConfirmListener(upgradeRes, updateServices);
  }

  @Override
  public void onClick(DialogInterface di, int which) {
    SettingActivity.handleUpgradeConfirm(upgradeRes, updateServices, di, which);
  }
}
