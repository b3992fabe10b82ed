/*
 * Singleton RxJava Predicate over strings that passes a line name downstream only when
 * RecommendRouteAct.isValidLineName returns true for it.
 */
package com.app.shanghai.metro.ui.recommendroute;

import io.reactivex.functions.Predicate;

final class LineNameFilter implements Predicate {

	

	private static final LineNameFilter INSTANCE = new LineNameFilter();

	

	private LineNameFilter()

	{}

	

	public static Predicate getInstance()

	{

		return INSTANCE;

	}

	

	@Override

	public boolean test(Object object)

	{

		return RecommendRouteAct.isValidLineName((String) object);

	}

}
