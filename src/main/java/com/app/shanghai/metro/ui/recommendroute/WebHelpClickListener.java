/*
 * Click listener whose every click calls RecommendRouteAct.openWebHelp with the clicked view. It
 * differs from HelpClickListener only in the activity method it targets.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.view.View;

final class WebHelpClickListener implements View.OnClickListener {

	

	private final RecommendRouteAct activity;

	

	private WebHelpClickListener(RecommendRouteAct activity)

	{

		this.activity = activity;

	}

	

	public static View.OnClickListener create(RecommendRouteAct activity)

	{

		return new WebHelpClickListener(activity);

	}

	

	@Override

	public void onClick(View view)

	{

		activity.openWebHelp(view);

	}

}
