/*
 * Adapts DatePickDialog's date callback to TripActivity: the chosen date string is forwarded
 * unchanged to showTripTime. The private constructor leaves create as the only way to build one.
 */
package com.app.shanghai.metro.ui.recommendroute;

import com.app.shanghai.metro.widget.DatePickDialog;

final class TripDateChoiceListener implements DatePickDialog.OnDateChoiceListener {
    private final TripActivity activity;

    private TripDateChoiceListener(TripActivity activity) {
        this.activity = activity;
    }

    public static DatePickDialog.OnDateChoiceListener create(TripActivity activity) {
        return new TripDateChoiceListener(activity);
    }

    @Override public void onDateTimeChoice(String dateStr) {
        activity.showTripTime(dateStr);
    }
}
