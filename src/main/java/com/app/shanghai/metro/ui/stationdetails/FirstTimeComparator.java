/*
 * Orders FirstLastTimeModel entries by startTimeMillies, earliest first, so
 * StationDetailsPresenter.isServiceNow reads the first train time from index 0.
 */
package com.app.shanghai.metro.ui.stationdetails;

import com.app.shanghai.metro.output.FirstLastTimeModel;

import java.util.Comparator;

class FirstTimeComparator implements Comparator {
    final StationDetailsPresenter presenter;

    FirstTimeComparator(StationDetailsPresenter p) {
        this.presenter = p;
    }

    @Override
    public int compare(Object o, Object t1) {
        return compareStartTime((FirstLastTimeModel) o, (FirstLastTimeModel) t1);
    }

    public int compareStartTime(FirstLastTimeModel o, FirstLastTimeModel t1) {
        // Relies on startTimeMillies being filled by fillTimeRange before sorting.
        return (int) (o.startTimeMillies - t1.startTimeMillies);
    }
}
