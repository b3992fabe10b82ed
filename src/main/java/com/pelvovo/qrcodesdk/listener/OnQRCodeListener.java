/*
 * Callback for a code session: separate methods receive the end of setup, each new code, each gate
 * pass and each service error.
 */
package com.pelvovo.qrcodesdk.listener;

import com.pelvovo.qrcodesdk.data.AcrossInfo;
import com.pelvovo.qrcodesdk.data.QRCodeContent;
import com.pelvovo.qrcodesdk.data.QRCodeError;

public interface OnQRCodeListener {
    void onInitSuccess();

    void onError(QRCodeError qrCodeError);

    void onQRCodeRefresh(QRCodeContent qrCodeContent);

    void onAcrossStation(AcrossInfo acrossInfo);
}
