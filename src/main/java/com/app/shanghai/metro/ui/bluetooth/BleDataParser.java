package com.app.shanghai.metro.ui.bluetooth;

import com.app.shanghai.metro.utils.MetroQrUtils;

/**
 * Field values of gate frames for the logs.
 */
public class BleDataParser {

    public static String bytesHexParse(byte[] data) {
        return data == null ? "" : MetroQrUtils.bytesToHexString(data);
    }
}
