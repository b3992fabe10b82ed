/*
 * Orders FirstLastTimeModel entries by their endTimeMillies for use with sorting. The comparison
 * is a plain difference of the two values.
 */
package com.app.shanghai.metro.ui.view;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.FirstLastTimeModel;

import java.util.Comparator;

class ArriveTimeItemViewEndTimeComparator implements Comparator<FirstLastTimeModel> {

    final ArriveTimeItemView target;

    ArriveTimeItemViewEndTimeComparator(ArriveTimeItemView target) {
        this.target = target;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int compare(FirstLastTimeModel one, FirstLastTimeModel other) {
        return compareEndTime(one, other);
    }

    // Later end times sort first
    public int compareEndTime(FirstLastTimeModel one, FirstLastTimeModel other) {

        // Example: one.endTimeMillies 5000 and other.endTimeMillies 8000 give 3000, a positive
        // result, so other sorts before one. Equal end times give 0, which keeps their relative
        // order in a stable sort.
        return (int) (other.endTimeMillies - one.endTimeMillies);
    }
}
