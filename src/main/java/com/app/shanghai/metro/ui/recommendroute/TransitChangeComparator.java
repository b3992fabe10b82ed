/*
 * Orders Transit routes by ascending change count. For example, 1 against 3 gives -2, so the
 * one-change route sorts first. As a raw Comparator it casts both arguments, so non-Transit
 * elements throw ClassCastException.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.Transit;

import java.util.Comparator;

/**
 * 按换乘次数升序比较
 */
final class TransitChangeComparator implements Comparator{
    TransitChangeComparator() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int compare(Object o1, Object o2) {
        Transit transit1 = (Transit) o1;
        Transit transit2 = (Transit) o2;
        return compareChange(transit1, transit2);
    }

    public int compareChange(Transit transit1, Transit transit2) {
        return transit1.change - transit2.change;
    }
}
