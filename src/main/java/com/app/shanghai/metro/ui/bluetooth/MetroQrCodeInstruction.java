package com.app.shanghai.metro.ui.bluetooth;

/**
 * First byte of a 0x32 answer: 0 metro, 2 BOM, QR_STATE_ERROR when the gate's frame failed.
 */
public class MetroQrCodeInstruction {
    public static final byte QR_STATE_ERROR = 0x01;
}
