/*
 * Orders FirstLastTimeModel entries by ascending startTimeMillies for use with sorting. The result
 * is the plain difference of the two values.
 */
package com.app.shanghai.metro.ui.view;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.FirstLastTimeModel;

import java.util.Comparator;

class ArriveTimeItemViewStartTimeComparator implements Comparator<FirstLastTimeModel> {

    final ArriveTimeItemView target;

    ArriveTimeItemViewStartTimeComparator(ArriveTimeItemView target) {
        this.target = target;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int compare(FirstLastTimeModel one, FirstLastTimeModel other) {
        return compareStartTime(one, other);
    }

    public int compareStartTime(FirstLastTimeModel one, FirstLastTimeModel other) {

        // Example: one.startTimeMillies 1000 and other.startTimeMillies 3000 give -2000, so one
        // sorts first. Equal start times give 0.
        return (int) (one.startTimeMillies - other.startTimeMillies);
    }
}
