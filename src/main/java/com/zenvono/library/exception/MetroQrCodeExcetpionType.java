package com.zenvono.library.exception;

/**
 * Kinds of QR-code failure. Callers compare them through getCode().
 */
public enum MetroQrCodeExcetpionType {
    /** the data are malformed or a gate frame failed its checks */
    QRCODE_DATA_ERROR(1),
    /** the code can no longer be refreshed locally and has to be fetched again */
    QRCODE_REFERSH(2),
    /** the phone clock is behind the time the code was issued */
    QRCODE_PHONE_TIME_ERROR(3);

    private final int code;

    MetroQrCodeExcetpionType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
