/*
 * Runnable for automatic QR refresh. While a Bluetooth link is still open it does nothing.
 * Otherwise it marks the next refresh as manual, clears the in-flight request flag and disables
 * scanning on the fragment.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.LogUtil;

class QrAutoRefreshTask implements Runnable {
    final TicketFragment fragment;

    QrAutoRefreshTask(TicketFragment ticketFragment) {
        this.fragment = ticketFragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        LogUtil.e("TicketFragment", "乘车二维码开始自动刷新");
        // The connection check comes first, so while a link is open all three flags stay as they
        // were.
        if (this.fragment.isBleConnected()) {
            LogUtil.e("TicketFragment", "蓝牙连接未断开  不进行自动刷新二维码");
            return;
        }
        this.fragment.manualRefresh = true;
        LogUtil.e("TicketFragment", "延迟自动刷新二维码");
        this.fragment.qrRequesting = false;
        this.fragment.setScanEnabled(false);
    }
}
