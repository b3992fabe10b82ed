/*
 * View click listener that forwards every click, together with the clicked view, to
 * RecommendRouteAct.onHelpClick on the activity it was created for.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.view.View;

final class HelpClickListener implements View.OnClickListener {

	

	private final RecommendRouteAct activity;

	

	private HelpClickListener(RecommendRouteAct activity)

	{

		this.activity = activity;

	}

	

	public static View.OnClickListener create(RecommendRouteAct activity)

	{

		return new HelpClickListener(activity);

	}

	

	@Override

	public void onClick(View view)

	{

		activity.onHelpClick(view);

	}

}
