/*
 * An enum whose single constant fixes its engine name at construction; toBqcScanType returns that
 * name unchanged.
 */
package com.app.shanghai.metro.widget.scan;

/**
 * Kinds of code the scanner looks for; toBqcScanType gives the name the scan service registers
 * its engine under.
 */
public enum ScanType {
    SCAN_MA("MA");

    private final String bqcScanType;

    ScanType(String bqcScanType) {
        this.bqcScanType = bqcScanType;
    }

    public String toBqcScanType() {
        return bqcScanType;
    }
}
