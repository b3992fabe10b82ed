/*
 * When a train is picked in the arrival time view, finds the first station row whose own train, or
 * whose downStation's train, has that trainGroupId. It then scrolls the list to the item one above
 * that row. Any exception during the search is swallowed, leaving the list where it was.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.ui.arrivalreminding.view.ArrivalTimeView;
import com.app.shanghai.metro.utils.StringUtils;

class TrainGroupCallback implements ArrivalTimeView.OnTrainSelectedListener {
    final ArrivalRemindingActivity activity;

    TrainGroupCallback(ArrivalRemindingActivity arrivalRemindingActivity) {
        activity = arrivalRemindingActivity;
    }

    @Override
    public void onTrainSelected(String str) {
        try {
            for (int i = 0; i < activity.stations.size(); i++) {
                Station station = (Station) activity.stations.get(i);
                if (station.trainDetail != null && StringUtils.equals(str, ((Station) activity.stations.get(i)).trainDetail.trainGroupId)) {
                    // For example, a match at index 5 scrolls to item 4, and a match at index 0
                    // passes -1.
                    activity.scrollToItem(i - 1);
                    return;
                } else if (station.downStation != null && station.downStation.trainDetail != null && StringUtils.equals(str, station.downStation.trainDetail.trainGroupId)) {
                    activity.scrollToItem(i - 1);
                    return;
                }
            }
        } catch (Exception ignored) {
        }
    }
}
