package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.Transit;

import java.util.Comparator;

/**
 * Encapsulates the logic for sorting the results of transit route planning.
 * Orders the transits by ascending duration.
 */
final class TransitDurationComparator implements Comparator {
    TransitDurationComparator() {
        // Never runs; keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Raw Comparator: both arguments must be Transit objects, or the cast throws
     * ClassCastException before any comparison.
     */
    @Override public int compare(Object o1, Object o2) {
        return compareDuration((Transit) o1, (Transit) o2);
    }

    public int compareDuration(Transit left, Transit right) {
        // Negative when left is shorter, so a sort with this comparator puts the quickest transit
        // first.
        return Integer.valueOf(left.duration) - Integer.valueOf(right.duration);
    }
}
