package com.zenvono.library.exception;

/**
 * Unchecked error of the QR-code operator, carrying its kind.
 */
public class MetroQrCodeException extends RuntimeException {
    private final MetroQrCodeExcetpionType type;

    public MetroQrCodeException(MetroQrCodeExcetpionType type, String message) {
        super(message);
        this.type = type;
    }

    public MetroQrCodeExcetpionType getType() {
        return type;
    }
}
