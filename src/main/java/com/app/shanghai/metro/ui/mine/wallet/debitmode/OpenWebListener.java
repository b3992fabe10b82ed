/*
 * Confirm listener for the dialog shown when the Alipay app is not installed; confirming opens the
 * mobile website through DebitModeActivity.openAlipayWebsite.
 */
package com.app.shanghai.metro.ui.mine.wallet.debitmode;

import com.app.shanghai.metro.widget.MessageDialog;

final class OpenWebListener implements MessageDialog.OnSelectListener {
    private final DebitModeActivity activity;

    private OpenWebListener(DebitModeActivity viewModel) {
        this.activity = viewModel;
    }

    public static MessageDialog.OnSelectListener create(DebitModeActivity viewModel) {
        return new OpenWebListener(viewModel);
    }

    @Override
    public void OnSureClick() {
        activity.openAlipayWebsite();
    }
}
