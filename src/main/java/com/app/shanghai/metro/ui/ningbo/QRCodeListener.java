/*
 * Receives QRCode SDK callbacks for NingBoActivity: each refreshed code goes to the activity's
 * showQrCode for rendering, and errors are logged with their code and message. The init-success
 * and station-crossing handlers are empty.
 */
package com.app.shanghai.metro.ui.ningbo;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.pelvovo.qrcodesdk.data.AcrossInfo;
import com.pelvovo.qrcodesdk.data.QRCodeContent;
import com.pelvovo.qrcodesdk.data.QRCodeError;
import com.pelvovo.qrcodesdk.listener.OnQRCodeListener;

class QRCodeListener implements OnQRCodeListener {

    final NingBoActivity activity;

    QRCodeListener(NingBoActivity activity) {
        this.activity = activity;
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onInitSuccess() { }

    @Override
    public void onError(QRCodeError qrCodeError) {
        // Code and message are joined with no separator between them.
        Log.e("UTAG_onError", "错误:" + qrCodeError.getCode() + qrCodeError.getMessage());
    }

    @Override
    public void onQRCodeRefresh(QRCodeContent qrCodeContent) {
        // The code content works as a ride credential, so it is not logged
        Log.e("UTAG_onQRCodeRefresh", "QR code refreshed");
        // Runs once per refresh, so the displayed image follows the SDK's refresh cadence.
        activity.showQrCode(qrCodeContent);
    }

    @Override
    public void onAcrossStation(AcrossInfo acrossInfo) {
    }
}
