/*
 * Background thread that renders the current metro QR hex string into a 300x300 image and hands
 * the bytes to the fragment's UI handler. The work is timed for analytics. On success it posts
 * message 6 with the bytes under "qrData". On failure it sends an error message and records a
 * failure.
 */
package com.app.shanghai.metro.ui.ticket;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.bluetooth.MetroQrCodeOperator;
import com.app.shanghai.metro.utils.BuriedPointUtil;
import com.app.shanghai.metro.utils.EncodingUtils;
import com.app.shanghai.metro.utils.LogUtil;

import java.util.Date;

class QrCodeThread extends Thread {

    final TicketFragment fragment;

    QrCodeThread(TicketFragment fragment) {
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        fragment.lastStartTime = new Date();
        byte[] b = EncodingUtils.createQRImage(MetroQrCodeOperator.getQrCodeHex(), 300, 300, null);
        LogUtil.e("TicketFragment", "二维码数据:" + MetroQrCodeOperator.getQrCodeHex());
        // A null or zero-length image counts as a failure.
        if (b != null && b.length != 0) {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putByteArray("qrData", b);
            // The handler on the other side must check for what 6 and read the "qrData" key; both
            // sides have to agree on these values.
            message.what = 6;
            message.setData(bundle);
            fragment.uiHandler.sendMessage(message);
            fragment.lastStopTime = new Date();
            // Elapsed time is stop minus start in milliseconds, sent as a string. For example, a
            // start at 1000 ms and a stop at 1250 ms logs "250". The stop time is taken after
            // sendMessage, so the queuing time is included.
            BuriedPointUtil.getInstance().timeConsuming("" + (fragment.lastStopTime.getTime() - fragment.lastStartTime.getTime()), MetroQrCodeOperator.getQrCodeHex());
            BuriedPointUtil.getInstance().initQrCode(BuriedPointUtil.SUCCESS, "");
        } else {
            fragment.sendErrorMessage(fragment.getString(R.string.mget_qrcode_error));
            LogUtil.e("TicketFragment", "生成二维码失败");
            BuriedPointUtil.getInstance().initQrCode(BuriedPointUtil.FAIL, "");
        }
    }
}
