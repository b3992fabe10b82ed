/*
 * Two-way map between the server's integer pass kind and an enum constant.
 */
package com.pelvovo.qrcodesdk.data;

/**
 * Kind of a gate pass: the server's Type 1 is an entry, 2 an exit.
 */
public enum AcrossType {
    进站(1),
    出站(2);

    private final int value;

    AcrossType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Null for a value that names no kind.
     */
    public static AcrossType fromInt(int value) {
        // Scans the two constants in order, e.g. fromInt(2) gives 出站 and fromInt(0) matches
        // nothing and returns null.
        for (AcrossType type : values()) {
            if (type.value == value) return type;
        }
        return null;
    }
}
