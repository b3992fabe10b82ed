/*
 * Unchecked, so callers need not declare it; it carries a MetroQrCodeExcetpionType beside the
 * message so handlers can branch on the type.
 */
package com.app.shanghai.metro.exception;

/**
 * Thrown while making or checking a ride code; the type says whether a new online code is needed.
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
