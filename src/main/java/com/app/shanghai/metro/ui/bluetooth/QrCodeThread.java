/*
 * Background thread that renders MetroQrCodeOperator's current QR hex into a 300x300 image. It
 * hands the image to the activity's UI handler as message 6, with the bytes under the qrData key.
 * startDate is stamped before generation, and refreshDate only after a successful hand-off. A null
 * or empty image sends a UI error message and logs the failure instead.
 */
package com.app.shanghai.metro.ui.bluetooth;

import android.os.Bundle;
import android.os.Message;

import com.app.shanghai.metro.utils.EncodingUtils;

import java.util.Date;

class QrCodeThread extends Thread {
    final PeripheralActivity activity;
    QrCodeThread(PeripheralActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.startDate = new Date();
        String qrText = MetroQrCodeOperator.getQrCodeHex();
        int qrSize = 300;
        byte[] qrImageBuf;
        qrImageBuf = EncodingUtils.createQRImage(qrText,
                qrSize, qrSize, null);
        if (qrImageBuf == null || qrImageBuf.length == 0) {
            activity.sendUiMessage(activity.getString(604570273));
            activity.showLog("生成二维码失败");
        } else {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putByteArray("qrData", qrImageBuf);
            message.what = 6;
            message.setData(bundle);
            activity.uiHandler.sendMessage(message);
            activity.refreshDate = new Date();
        }
    }
}
