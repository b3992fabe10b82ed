/*
 * QrCodeSession's I/O callbacks: a notification sent, bytes written by the gate, or an error code.
 */
package com.quavevo.xmbrtlib.listener;

import org.jetbrains.annotations.NotNull;

public interface OnDeviceIOListener {
    void onPeripheralsWrite();

    void onPeripheralsRead(@NotNull byte[] data);

    void onIOError(int errCode);
}
