/*
 * QrCodeSession calls visible or default from showQrCode, and invisible when Bluetooth turns off.
 */
package com.quavevo.xmbrtlib.listener;

public interface OnQrCodeVisibleChangeListener {
    void onQrCodeVisible();

    void onQrCodeInvisible();

    void onQrCodeShowDefault();
}
