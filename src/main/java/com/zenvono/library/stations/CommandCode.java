package com.zenvono.library.stations;

/**
 * Status byte of a 0x32 answer to the gate.
 */
public class CommandCode {
    public static final byte RESULT_OK = 0x00;
    public static final byte RESULT_FAIL = 0x01;
}
