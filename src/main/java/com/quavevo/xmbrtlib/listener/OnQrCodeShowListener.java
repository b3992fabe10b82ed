/*
 * Ride-code screen callbacks: the code text with a flag type, an error, or the default picture.
 */
package com.quavevo.xmbrtlib.listener;

public interface OnQrCodeShowListener {
    void onShowQrCode(String qrCode, int flagType);

    void onShowQrCodeError();

    void onQrCodeShowDefault();
}
