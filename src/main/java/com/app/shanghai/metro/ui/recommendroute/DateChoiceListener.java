/*
 * Bridges a DatePickDialog to RecommendRouteAct: each date chosen in the dialog is passed
 * unchanged, as a string, to the activity's setStartTime.
 */
package com.app.shanghai.metro.ui.recommendroute;

import com.app.shanghai.metro.widget.DatePickDialog;

final class DateChoiceListener implements DatePickDialog.OnDateChoiceListener {

	

	private final RecommendRouteAct activity;

	

	private DateChoiceListener(RecommendRouteAct activity)

	{

		this.activity = activity;

	}

	

	/**
	 * Each listener is tied to one activity and keeps a strong reference to it for as long as the
	 * dialog holds the listener.
	 */
	public static DatePickDialog.OnDateChoiceListener create(RecommendRouteAct activity)

	{

		return new DateChoiceListener(activity);

	}

	

	@Override

	public void onDateTimeChoice(String date)

	{

		activity.setStartTime(date);

	}

}
