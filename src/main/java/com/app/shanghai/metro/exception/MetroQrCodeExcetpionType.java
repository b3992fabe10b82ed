/*
 * Only two reasons exist; handlers that switch on this type must cover both.
 */
package com.app.shanghai.metro.exception;

/**
 * Why a ride code could not be made: QRCODE_REFERSH when it must be fetched online again,
 * QRCODE_DATA_ERROR when the data it was built from is malformed.
 */
public enum MetroQrCodeExcetpionType {
    QRCODE_REFERSH,
    QRCODE_DATA_ERROR
}
