/*
 * Adapts RecommendDiaolog's route-selection callback to RecommendRouteAct. It captures a list at
 * creation time and, when an item is chosen, passes that same list together with the selected
 * index to onRecommendTypeSelected.
 */
package com.app.shanghai.metro.ui.recommendroute;

import java.util.List;

final class DialogSelectListener implements RecommendDiaolog.OnRouteSelectedListener {

	

	private final RecommendRouteAct activity;

	

	private final List list;

	

	private DialogSelectListener(RecommendRouteAct activity, List list)

	{

		this.activity = activity;

		this.list = list;

	}

	

	public static RecommendDiaolog.OnRouteSelectedListener create(RecommendRouteAct activity, List list)

	{

		return new DialogSelectListener(activity, list);

	}

	

	@Override

	public void onRouteSelected(int which)

	{

		// The list is the one captured by create; it is never re-read from the activity.
		activity.onRecommendTypeSelected(list, which);

	}

}
