/*
 * The comparison reads only each Station's firstLetter, so neither value may be null.
 */
package com.app.shanghai.metro.utils;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.Station;

import java.util.Comparator;

//用来对站点列表按首字母进行排序的比较器，"#" 排在最前
public class PinyinComparator implements Comparator<Station> {
    public PinyinComparator() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int compare(Station o1, Station o2) {
        String s1 = o1.firstLetter;
        String s2 = o2.firstLetter;
        // When o2 is "#", o1 sorts after it unless o1 is also "#". For example, "A" against "#"
        // returns 1.
        if (s2.equals("#")) {
            return s1.equals("#") ? 0 : 1;
        } else if (s1.equals("#")) {
            return -1;
        } else {
            // String.compareTo orders by UTF-16 code unit, so "B" sorts before "a".
            return o1.firstLetter.compareTo(o2.firstLetter);
        }
    }
}
