package com.app.shanghai.metro.ui.bluetooth;

/**
 * Station configuration passed to MetroQrCodeOperator.loadLocalQrData; the test page loads none.
 */
public class MetroConstants {
    public static final String LOAD_TYPE = "";
}
