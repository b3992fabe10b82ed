/*
 * Orders Transit routes by ascending walkingDistance, which is stored as a string and parsed as a
 * float.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.Transit;

import java.util.Comparator;

/**
 * 按步行距离升序比较
 */
final class TransitWalkingComparator implements Comparator{
    TransitWalkingComparator() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int compare(Object o1, Object o2) {
        Transit transit1 = (Transit) o1;
        Transit transit2 = (Transit) o2;
        return compareWalking(transit1, transit2);
    }

    public int compareWalking(Transit transit1, Transit transit2) {
        // Each value is truncated to int before subtracting, so "120.7" against "120.2" gives 0
        // and the two count as equal. An unparsable string throws NumberFormatException.
        return (int) Float.parseFloat(transit1.walkingDistance) - (int) Float.parseFloat(transit2.walkingDistance);
    }
}
