/*
 * Orders FirstLastTimeModel entries by endTimeMillies, latest first, so isServiceNow reads the
 * last train's end time from index 0.
 */
package com.app.shanghai.metro.ui.stationdetails;

import com.app.shanghai.metro.output.FirstLastTimeModel;

import java.util.Comparator;

class LastTimeComparator implements Comparator {
    final StationDetailsPresenter presenter;

    LastTimeComparator(StationDetailsPresenter p) {
        this.presenter = p;
    }

    @Override
    public int compare(Object o, Object t1) {
        return compareEndTime((FirstLastTimeModel) o, (FirstLastTimeModel) t1);
    }

    public int compareEndTime(FirstLastTimeModel o, FirstLastTimeModel t1) {
        // The operands are swapped relative to FirstTimeComparator, which gives the descending
        // order.
        return (int) (t1.endTimeMillies - o.endTimeMillies);
    }
}
