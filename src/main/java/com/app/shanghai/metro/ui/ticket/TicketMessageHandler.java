/*
 * Handler that turns integer message codes into UI actions on TicketFragment. The actions are
 * starting the scan view, asking to enable Bluetooth, showing the fare, NFC, Bluetooth and exit
 * dialogs, loading or hiding the QR image, switching hint texts, opening entry and exit result
 * screens, and vibrating. It reads and writes the fragment's view and dialog fields directly.
 * Codes without a case, such as 3, are ignored.
 */
package com.app.shanghai.metro.ui.ticket;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.bluetooth.MetroQrCodeOperator;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.widget.MessageDialog;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

class TicketMessageHandler extends Handler {
    final TicketFragment fragment;

    TicketMessageHandler(TicketFragment ticketFragment) {
        this.fragment = ticketFragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 0:
                this.fragment.prepareScan();
                this.fragment.layScan.setVisibility(0);
                // Keep the screen on while the code is shown
                this.fragment.activity.getWindow().addFlags(128);
                this.fragment.startScan();
                return;
            case 1:
                // The result of the Bluetooth enable prompt returns to the fragment with request
                // code 1313.
                this.fragment.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 1313);
                return;
            case 2:
                // Shows the fare dialog with the string stored under the key info in the message
                // data. No confirm listener is attached.
                new MessageDialog(this.fragment.activity, this.fragment.getString(R.string.ticket_money), message.getData().getString("info"), false, null).show();
                return;
            case 4:
                try {
                    // Nothing is shown when the fragment is detached or has no activity, and any
                    // exception is swallowed, so a late message is dropped.
                    if (this.fragment.isAdded() && this.fragment.activity != null) {
                        MessageDialog messageDialog = new MessageDialog(this.fragment.activity, this.fragment.getString(R.string.ticket_money), this.fragment.getString(R.string.ticket_nfc_need), false, new NfcSettingsDialogListener(this));
                        // Back presses and outside touches do not close this dialog.
                        messageDialog.setCancelable(false);
                        messageDialog.setCanceledOnTouchOutside(false);
                        messageDialog.show();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            case 5:
                ImageLoader.loadImage(this.fragment.activity, this.fragment.imgScanCode, R.drawable.ticket_qrcode_load);
                this.fragment.imgScanCode.setVisibility(0);
                return;
            case 6:
                try {
                    // layBoom is hidden and the placeholder is set first, so the previous image is
                    // not shown while the new bytes load.
                    this.fragment.layBoom.setVisibility(8);
                    this.fragment.imgScanCode.setImageResource(R.drawable.ticket_qrcode_load);
                    byte[] byteArray = message.getData().getByteArray("qrData");
                    // Without qrData, only the placeholder stays, made visible.
                    if (byteArray == null) {
                        LogUtil.e("TicketFragment", "图片数据为null");
                        if (this.fragment.imgScanCode != null) {
                            this.fragment.imgScanCode.setVisibility(0);
                            return;
                        }
                        return;
                    }
                    // Memory and disk caching are both off, and the signature is the current time
                    // in milliseconds. So each message decodes these bytes afresh instead of
                    // reusing a cached image of an earlier code.
                    com.bumptech.glide.Glide.with(this.fragment.activity).load(byteArray).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).signature(new com.bumptech.glide.signature.StringSignature(String.valueOf(System.currentTimeMillis()))).dontAnimate().centerCrop().listener(new QrImageLoadListener(this)).into(this.fragment.imgScanCode);
                    return;
                } catch (Exception e2) {
                    return;
                }
            case 7:
                // Passes 1 to getLastStationName for the entry result here, and 2 for the exit
                // result in case 8.
                Navigator.toEnterStationResult(this.fragment.activity, MetroQrCodeOperator.getLastStationName(1));
                return;
            case 8:
                Navigator.toExitStationResult(this.fragment.activity, MetroQrCodeOperator.getLastStationName(2));
                return;
            case 9:
                // Cases 9, 10 and 11 set the title and tip texts from HTML and set the title
                // colour: gray for 9, blue for 10 and 11. Each case does nothing when either view
                // is null.
                if (this.fragment.tvQrCodeTitle != null && this.fragment.tvQrCodeTip != null) {
                    this.fragment.tvQrCodeTitle.setText(Html.fromHtml(this.fragment.activity.getResources().getString(R.string.ticket_placed_in_the_middle)));
                    this.fragment.tvQrCodeTitle.setTextColor(this.fragment.activity.getResources().getColor(com.app.shanghai.library.R.color.font_gray_3));
                    this.fragment.tvQrCodeTip.setText(Html.fromHtml(this.fragment.activity.getResources().getString(R.string.ticket_qr_code_tip_new)));
                    return;
                }
                return;
            case 10:
                if (this.fragment.tvQrCodeTitle != null && this.fragment.tvQrCodeTip != null) {
                    this.fragment.tvQrCodeTitle.setText(Html.fromHtml(this.fragment.activity.getResources().getString(R.string.ticket_align_hint)));
                    this.fragment.tvQrCodeTitle.setTextColor(this.fragment.activity.getResources().getColor(com.app.shanghai.library.R.color.font_blue));
                    this.fragment.tvQrCodeTip.setText(Html.fromHtml(this.fragment.activity.getResources().getString(R.string.ticket_qr_code_tip_content)));
                    return;
                }
                return;
            case 11:
                if (this.fragment.tvQrCodeTitle != null && this.fragment.tvQrCodeTip != null) {
                    this.fragment.tvQrCodeTitle.setText(Html.fromHtml(this.fragment.activity.getResources().getString(R.string.ticket_qr_code_tip_hint)));
                    this.fragment.tvQrCodeTitle.setTextColor(this.fragment.activity.getResources().getColor(com.app.shanghai.library.R.color.font_blue));
                    this.fragment.tvQrCodeTip.setText(Html.fromHtml(this.fragment.activity.getResources().getString(R.string.ticket_qr_code_tip)));
                    return;
                }
                return;
            case 12:
                if (this.fragment.imgScanCode != null) {
                    // INVISIBLE (4) hides the QR image but keeps its space, so case 13 can show it
                    // again without the layout shifting.
                    this.fragment.imgScanCode.setVisibility(4);
                    return;
                }
                return;
            case 13:
                if (this.fragment.imgScanCode != null) {
                    this.fragment.imgScanCode.setVisibility(0);
                    return;
                }
                return;
            case 14:
                // bleDialog is built once and reused. The isShowing check stops repeated 14
                // messages from stacking dialogs.
                if (this.fragment.bleDialog == null) {
                    this.fragment.bleDialog = new MessageDialog(this.fragment.activity, this.fragment.getString(R.string.qr_title_forget_off), this.fragment.getString(R.string.qr_message_forget_off), false, new OrderDismissDialogListener(this));
                }
                if (!this.fragment.bleDialog.isShowing()) {
                    this.fragment.bleDialog.show();
                    // The confirm text is set to the buy label after show, each time the dialog is
                    // displayed.
                    this.fragment.bleDialog.setSureValue(this.fragment.getString(R.string.qr_item_buy));
                    return;
                }
                return;
            case 15:
                // rideDialog follows the same create-once, show-if-hidden rule as case 14.
                if (this.fragment.rideDialog == null) {
                    this.fragment.rideDialog = new MessageDialog(this.fragment.activity, this.fragment.getString(R.string.qr_item_buy), this.fragment.getString(R.string.ticket_out), false, new ExitDialogListener(this));
                }
                if (!this.fragment.rideDialog.isShowing()) {
                    this.fragment.rideDialog.show();
                    return;
                }
                return;
            case 16:
                // The pattern alternates wait and vibrate times in milliseconds: wait 100, buzz
                // 400, wait 100, buzz 400, about one second in total. The -1 plays it once without
                // repeating.
                this.fragment.vibrator.vibrate(new long[]{100, 400, 100, 400}, -1);
                return;
            default:
                return;
        }
    }
}
