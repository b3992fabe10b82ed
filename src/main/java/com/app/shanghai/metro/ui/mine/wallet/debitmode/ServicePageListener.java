/*
 * Confirm listener for the charge-back notice shown when the balance is negative; confirming calls
 * DebitModeActivity.openServicePage, which opens the service page with an empty second argument.
 */
package com.app.shanghai.metro.ui.mine.wallet.debitmode;

import com.app.shanghai.metro.widget.NoticeMessageDialog;

final class ServicePageListener implements NoticeMessageDialog.OnSelectListener {
    private final DebitModeActivity activity;

    private ServicePageListener(DebitModeActivity viewModel) {
        this.activity = viewModel;
    }

    public static NoticeMessageDialog.OnSelectListener create(DebitModeActivity viewModel) {
        return new ServicePageListener(viewModel);
    }

    @Override
    public void OnSureClick() {
        activity.openServicePage();
    }
}
