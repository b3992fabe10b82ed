/*
 * Singleton RxJava Predicate that lets a Transit through only when
 * RecommendRouteAct.isValidTransit returns true; an element that is not a Transit throws
 * ClassCastException.
 */
package com.app.shanghai.metro.ui.recommendroute;

import com.app.shanghai.metro.output.Transit;

import io.reactivex.functions.Predicate;

final class TransitFilter implements Predicate {

	

	private static final TransitFilter INSTANCE = new TransitFilter();

	

	private TransitFilter()

	{}

	

	public static Predicate getInstance()

	{

		return INSTANCE;

	}

	

	@Override

	public boolean test(Object object)

	{

		return RecommendRouteAct.isValidTransit((Transit) object);

	}

}
