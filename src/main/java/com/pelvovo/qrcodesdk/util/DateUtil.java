/*
 * Converts between server time text and epoch seconds using the device's default time zone.
 */
package com.pelvovo.qrcodesdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Server times are "yyyy-MM-dd HH:mm:ss" in the phone's zone; both methods give epoch seconds.
 */
public class DateUtil {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static long getDateTime(String time) throws ParseException {
        // A formatter is built per call, so concurrent callers share no SimpleDateFormat state;
        // text that does not match the pattern throws ParseException.
        return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time).getTime() / 1000;
    }

    /**
     * Now, at the servers' one-second precision (formatted and read back like a server time).
     */
    public static long currentTimeSeconds() throws ParseException {
        // Formatting and parsing back drops the milliseconds, e.g. 10:00:00.900 comes back as the
        // second of 10:00:00.
        return getDateTime(new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date()));
    }
}
