package com.app.shanghai.metro.ui.bluetooth;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.app.shanghai.metro.R;
import com.app.shanghai.metro.widget.MessageDialog;

/**
 * Screen work of the QR test page, keyed by message.what: 1 asks to switch Bluetooth on, 2 shows
 * the bundle's "info" text, 4 tells to switch NFC off, 5 shows the loading picture, 6 draws the
 * bundle's "qrData" image, 7 and 8 report an entry or exit, 16 vibrates.
 */
class UiHandler extends Handler {
    final PeripheralActivity activity;

    UiHandler(PeripheralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                activity.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 1313);
                break;
            case 2:
                activity.txt_yy.setText(msg.getData().getString("info"));
                activity.showLog(msg.getData().getString("info"));
                break;
            case 4:
                new MessageDialog(activity, activity.getString(R.string.notice), activity.getString(R.string.ticket_nfc_need), false, null).show();
                break;
            case 5:
                activity.imgScanCode.setImageResource(R.drawable.ticket_qrcode_load);
                break;
            case 6:
                byte[] data = msg.getData().getByteArray("qrData");
                if (data != null) {
                    activity.imgScanCode.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
                }
                break;
            case 7:
                activity.showLog("进站: " + MetroQrCodeOperator.getLastStationName(1));
                break;
            case 8:
                activity.showLog("出站: " + MetroQrCodeOperator.getLastStationName(2));
                break;
            case 16:
                if (activity.vibrator != null) {
                    activity.vibrator.vibrate(new long[]{100, 400, 100, 400}, -1);
                }
                break;
            default:
                break;
        }
    }
}
