package com.app.shanghai.metro.ui.bluetooth;

/**
 * The status byte (byte 3 of the 0x32 frame) of an answer that refuses the gate's frame.
 */
public class BleCommand {
    public static final byte ERROR_CODE = MetroQrCodeInstruction.QR_STATE_ERROR;
    public static final byte ERROR_RESPONSE = ERROR_CODE;
}
