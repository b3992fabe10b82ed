/*
 * Each call builds a fresh non-lenient SimpleDateFormat in the default locale, so no formatter
 * instance is shared. Time strings that come without a pattern go through parseAny, which tries a
 * fixed list. A string longer than eight characters after trimming counts as carrying a date. A
 * shorter one counts as a bare time of day, placed on today's date wherever an epoch value is
 * needed. Most public methods are aliases that forward to format, parseDate, convertFormat or
 * getTimeDiff.
 */
package com.app.shanghai.library.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time helpers: formatting and parsing by pattern, and differences between the times the
 * server sends ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "HH:mm:ss" or "HH:mm").
 */
public class DateUtil {

    /** Patterns tried in turn when a time string comes without one. */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss", "yyyyMMddHHmmss",
            "HH:mm:ss", "HH:mm", "yyyy-MM-dd"};

    private DateUtil() {
    }

    private static SimpleDateFormat formatter(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // Non-lenient, so out-of-range fields such as month 13 fail to parse instead of rolling
        // over.
        format.setLenient(false);
        return format;
    }

    /** The current time in the given pattern. */
    public static String format(String pattern) {
        return format(System.currentTimeMillis(), pattern);
    }

    /** The given epoch milliseconds in the given pattern. */
    public static String format(long millis, String pattern) {
        return formatter(pattern).format(new Date(millis));
    }

    public static String formatNow(String pattern) {
        return format(pattern);
    }

    public static String formatCurrent(String pattern) {
        return format(pattern);
    }

    public static String formatCurrentDate(String pattern) {
        return format(pattern);
    }

    public static String getCurrentDate(String pattern) {
        return format(pattern);
    }

    public static String getCurrentTime(String pattern) {
        return format(pattern);
    }

    public static String currentTime(String pattern) {
        return format(pattern);
    }

    /** The current time of day, "HH:mm:ss". */
    public static String getCurrentTime() {
        return format("HH:mm:ss");
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatTime(Long millis, String pattern) {
        return format(millis, pattern);
    }

    /** Parses text by the given pattern; null when it doesn't match. */
    public static Date parseDate(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            // Text is trimmed, and DateFormat.parse(String) may leave trailing text unused, unlike
            // parseAny's whole-text check.
            return formatter(pattern).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date stringToDate(String text, String pattern) {
        return parseDate(text, pattern);
    }

    /** Re-writes text from one pattern into another; text that doesn't match comes back as it is. */
    public static String convertFormat(String text, String fromPattern, String toPattern) {
        Date date = parseDate(text, fromPattern);
        return date == null ? text : formatter(toPattern).format(date);
    }

    public static String convertDateFormat(String text, String fromPattern, String toPattern) {
        return convertFormat(text, fromPattern, toPattern);
    }

    /** Parses text by the first of {@link #PATTERNS} that matches it whole; null when none does. */
    static Date parseAny(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String value = text.trim();
        for (String pattern : PATTERNS) {
            ParsePosition position = new ParsePosition(0);
            Date date = formatter(pattern).parse(value, position);
            // Whole-text match: a pattern that parses only a prefix is skipped, so extra trailing
            // text never passes unnoticed.
            if (date != null && position.getIndex() == value.length()) {
                return date;
            }
        }
        return null;
    }

    private static boolean hasDate(String text) {
        // More than eight characters means a date part: "HH:mm:ss" is exactly eight, so bare times
        // stay at or under it.
        return text != null && text.trim().length() > 8;
    }

    /** Milliseconds of the day (0..86399999) of a time string. */
    private static long timeOfDay(String text) {
        Date date = parseAny(text);
        if (date == null) {
            // Unparseable text counts as midnight.
            return 0;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Example: "01:02:03" gives ((1*60 + 2)*60 + 3)*1000 = 3723000.
        return ((c.get(Calendar.HOUR_OF_DAY) * 60L + c.get(Calendar.MINUTE)) * 60L + c.get(Calendar.SECOND)) * 1000L;
    }

    /** Epoch milliseconds of a time string; a bare time of day is taken on today's date. */
    private static long toEpoch(String text) {
        Date date = parseAny(text);
        if (date == null) {
            // Unparseable text counts as the current moment.
            return System.currentTimeMillis();
        }
        if (hasDate(text)) {
            return date.getTime();
        }
        Calendar c = Calendar.getInstance();
        // Today's midnight plus the time of day places a bare time on today's date.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() + timeOfDay(text);
    }

    /** Milliseconds from the first time to the second: later minus earlier, negative when the second comes first. */
    public static long compareTime(String first, String second) {
        // When either side lacks a date, only the times of day are compared, so "23:00" to "01:00"
        // gives -79200000 (-22 hours) rather than wrapping to the next day.
        if (hasDate(first) && hasDate(second)) {
            return toEpoch(second) - toEpoch(first);
        }
        return timeOfDay(second) - timeOfDay(first);
    }

    /** Milliseconds from currentTime (the server's now) to the given time: 0 or less when it has come. */
    public static long getTimeDiff(String currentTime, String time) {
        return toEpoch(time) - toEpoch(currentTime);
    }

    /** Milliseconds from now to the given time. */
    public static long getTimeDiff(String time) {
        return toEpoch(time) - System.currentTimeMillis();
    }

    public static long diffMillis(String currentTime, String time) {
        return getTimeDiff(currentTime, time);
    }

    public static long diffFromNow(String time) {
        return getTimeDiff(time);
    }

    /** Milliseconds from now to the given time. */
    public static long toMillis(String time) {
        return getTimeDiff(time);
    }

    /** Milliseconds since the given time: positive when it lies in the past. */
    public static long millisSinceNow(String time) {
        return System.currentTimeMillis() - toEpoch(time);
    }

    public static long ageMillis(String time) {
        return millisSinceNow(time);
    }

    /**
     * The span from start to end as "[-]d天h小时m分": it starts with "-" when end comes before
     * start.
     */
    public static String getTimeDifference(String start, String end) {
        long diff = toEpoch(end) - toEpoch(start);
        // Example: a diff of -90061000 ms is 1501 whole minutes, shown as "-1天1小时1分".
        long minutes = Math.abs(diff) / 60000L;
        return (diff < 0 ? "-" : "") + (minutes / (24 * 60)) + "天" + (minutes / 60 % 24) + "小时" + (minutes % 60) + "分";
    }

    /** Whether the time of day now lies between start and end; an end before start runs past midnight. */
    public static boolean isInTimeRange(String start, String end) {
        // The current time passes through the same parse as start and end, so all three are times
        // of day at second precision.
        long now = timeOfDay(format("HH:mm:ss"));
        long from = timeOfDay(start);
        long to = timeOfDay(end);
        if (from <= to) {
            return now >= from && now <= to;
        }
        // A range past midnight, such as 22:00 to 06:00, holds 23:00 and 05:00 but not 12:00.
        return now >= from || now <= to;
    }

    public static boolean isOutOfTimeRange(String start, String end) {
        return !isInTimeRange(start, end);
    }

    /** A time string shown as "HH:mm"; text that is no time comes back as it is. */
    public static String formatTime(String time) {
        Date date = parseAny(time);
        // Null gives "", and non-time text comes back unchanged.
        return date == null ? (time == null ? "" : time) : formatter("HH:mm").format(date);
    }

    /** A moment shown as "yyyy-MM-dd HH:mm:ss" (a riding record's time); null gives "". */
    public static String formatTime(Date date) {
        return date == null ? "" : formatter("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /** "yyyyMMddHHmmss" shown as "yyyy-MM-dd HH:mm". */
    public static String formatDateTime14(String time) {
        return convertFormat(time, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm");
    }

    /** "yyyy-MM-dd HH:mm:ss" (or another known pattern) shown as "yyyy-MM-dd HH:mm". */
    public static String formatDateTime(String time) {
        Date date = parseAny(time);
        // Text without a date part (eight characters or fewer) comes back unchanged even when it
        // parses, so a bare time gets no date added.
        return date == null || !hasDate(time) ? (time == null ? "" : time) : formatter("yyyy-MM-dd HH:mm").format(date);
    }

    /** A duration in seconds shown as "h小时m分钟" (or "m分钟" under an hour). */
    public static String formatDuration(String seconds) {
        long value;
        try {
            value = Long.parseLong(seconds.trim());
        } catch (RuntimeException e) {
            return seconds == null ? "" : seconds;
        }
        long minutes = value / 60;
        if (minutes >= 60) {
            // Example: 3900 seconds is 65 minutes, shown as "1小时5分钟"; whole hours drop the minutes
            // part.
            return minutes / 60 + "小时" + (minutes % 60 > 0 ? minutes % 60 + "分钟" : "");
        }
        // Under an hour, any positive value shows at least 1 minute: 30 seconds gives "1分钟", while
        // 0 and negative values give "0分钟".
        return Math.max(minutes, value > 0 ? 1 : 0) + "分钟";
    }
}
