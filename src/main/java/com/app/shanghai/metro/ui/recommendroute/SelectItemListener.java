/*
 * SelectDialog listener that binds a piece of text to a plain Activity. On each item click, it
 * hands the activity, that text and all four AdapterView arguments to the static
 * RecommendRouteAct.handleNavigationSelect.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.app.shanghai.metro.widget.SelectDialog;

final class SelectItemListener implements SelectDialog.SelectDialogListener {

	

	private final Activity activity;

	

	private final String text;

	

	private SelectItemListener(Activity activity, String text)

	{

		this.activity = activity;

		this.text = text;

	}

	

	public static SelectDialog.SelectDialogListener create(Activity activity, String text)

	{

		return new SelectItemListener(activity, text);

	}

	

	@Override

	public void onItemClick(AdapterView adapterView, View view, int i, long l)

	{

		// The handler is static, so the activity is passed in explicitly; any Activity can be
		// supplied, not only a RecommendRouteAct.
		RecommendRouteAct.handleNavigationSelect(activity, text, adapterView, view, i, l);

	}

}
