/*
 * Runnable that reads the travel-flow record stored for the fragment's activity. When the trip
 * entered at a maglev gate, it stops the periodic QR refresh, sends message 5 to uiHandler and
 * requests a new QR code from the presenter with type SMT. A null record is logged as an exit, and
 * nothing else happens.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.TravelFlowUploadModel;
import com.app.shanghai.metro.ticket.AppDataStore;
import com.app.shanghai.metro.utils.LogUtil;

class MagneticTicketPriceChecker implements Runnable {
    final TicketFragment fragment;

    MagneticTicketPriceChecker(TicketFragment ticketFragment) {
        this.fragment = ticketFragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        LogUtil.e("TicketFragment", "检测磁浮票价");
        TravelFlowUploadModel model = AppDataStore.getTravelFlowModel(this.fragment.activity);
        if (model != null) {
            // Gate numbers 9001 and 9002 mark maglev entry gates
            if (model.getGateNumber().contains("9001") || model.getGateNumber().contains("9002")) {
                LogUtil.e("TicketFragment", "进站为磁浮站点  联网获取数据");
                this.fragment.refreshHandler.removeCallbacks(this.fragment.refreshRunnable);
                this.fragment.uiHandler.sendEmptyMessage(5);
                this.fragment.ticketPresenter.requestQrCode(this.fragment.brandName, this.fragment.appVersion, this.fragment.systemVersion, "SMT");
                return;
            }
            LogUtil.e("TicketFragment", "进站不为磁浮站点");
            return;
        }
        LogUtil.e("TicketFragment", "当前为出站，无需管");
    }
}
