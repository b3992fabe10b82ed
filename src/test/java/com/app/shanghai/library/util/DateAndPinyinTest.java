/*
 * Checks DateUtil's parsing, formatting, difference and duration helpers on fixed strings. Also
 * checks PinyinHelper's keys and the order PinyinComparator gives stations by their first letter.
 */
package com.app.shanghai.library.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.utils.PinyinComparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Date patterns as the route and ride screens use them, and the pinyin keys of the station lists. */
@RunWith(RobolectricTestRunner.class)
public class DateAndPinyinTest {

    @Test
    public void timesAreReadWrittenAndComparedByPattern() {
        assertEquals("08:05:00", DateUtil.convertFormat("2024-03-01 08:05", "yyyy-MM-dd HH:mm", "HH:mm:ss"));
        assertEquals("2024-03-01 08:05", DateUtil.formatDateTime14("20240301080530"));
        // Input that doesn't match the pattern is returned unchanged.
        assertEquals("not a time", DateUtil.convertFormat("not a time", "yyyy-MM-dd HH:mm", "HH:mm:ss"));
        // February 30 must not parse, so parsing is strict rather than rolling over into March.
        assertNull(DateUtil.parseDate("2024-02-30 08:00:00", "yyyy-MM-dd HH:mm:ss"));
        assertEquals("05:30", DateUtil.formatTime("05:30:00"));
        assertEquals("2024-03-01 08:05:30", DateUtil.formatTime(DateUtil.parseDate("20240301080530", "yyyyMMddHHmmss")));

        // second minus first: a last run after midnight compares below its first run
        assertEquals(-5 * 3600_000L, DateUtil.compareTime("05:30", "00:30"));
        // Worked example: from 05:30 to 23:00 is 17.5 hours, which is 63,000,000 ms.
        assertEquals(17 * 3600_000L + 1800_000L, DateUtil.compareTime("05:30:00", "23:00:00"));
        // Full date-times handle midnight: from 23:30 to 00:30 on the next day is one hour.
        assertEquals(3600_000L, DateUtil.compareTime("2024-03-01 23:30:00", "2024-03-02 00:30:00"));
        assertEquals(90_000L, DateUtil.getTimeDiff("2024-03-01 08:00:00", "2024-03-01 08:01:30"));
        assertEquals("1天2小时5分", DateUtil.getTimeDifference("2024-03-01 08:00:00", "2024-03-02 10:05:00"));
        // A negative difference keeps every part positive and puts a single minus sign in front.
        assertEquals("-0天0小时30分", DateUtil.getTimeDifference("2024-03-01 08:30:00", "2024-03-01 08:00:00"));

        assertEquals("1小时5分钟", DateUtil.formatDuration("3900"));
        assertEquals("2小时", DateUtil.formatDuration("7200"));
        // Durations are given in seconds. 20 seconds still shows as one minute, and 7200 drops its
        // zero minutes.
        assertEquals("1分钟", DateUtil.formatDuration("20"));
        assertEquals("abc", DateUtil.formatDuration("abc"));

        assertTrue(DateUtil.isInTimeRange("00:00:00", "23:59:59"));
        String now = DateUtil.format("HH:mm:ss");
        // A range whose start and end are both now must count as inside, so both ends are
        // inclusive.
        assertTrue(DateUtil.isInTimeRange(now, now));
    }

    @Test
    public void stationsSortByTheirPinyinInitial() {
        PinyinHelper helper = PinyinHelper.getInstance();
        assertEquals("RENMINGUANGCHANG", helper.getPinyin("人民广场"));
        assertEquals("2HAOXIAN", helper.getPinyin("2号线"));
        assertEquals("", helper.getPinyin(null));

        List<Station> stations = new ArrayList<>();
        for (String name : new String[]{"徐家汇", "陆家嘴", "#", "爱国路", "中山公园"}) {
            Station station = new Station();
            station.stName = name;
            station.firstLetter = helper.getPinyin(name).substring(0, 1);
            stations.add(station);
        }
        Collections.sort(stations, new PinyinComparator());
        List<String> names = new ArrayList<>();
        for (Station station : stations) {
            names.add(station.stName);
        }
        // "#" sorts before the letters, and the rest follow by firstLetter: A (爱), L (陆), X (徐), Z
        // (中).
        assertEquals("[#, 爱国路, 陆家嘴, 徐家汇, 中山公园]", names.toString());
    }
}
