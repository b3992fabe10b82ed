/*
 * Stateless singleton RxJava Predicate that keeps a stream element only when
 * RecommendRouteAct.isValidBusline accepts it.
 */
package com.app.shanghai.metro.ui.recommendroute;

import com.app.shanghai.metro.output.Busline;

import io.reactivex.functions.Predicate;

final class BuslineFilter implements Predicate {

	

	private static final BuslineFilter INSTANCE = new BuslineFilter();

	

	private BuslineFilter()

	{}

	

	public static Predicate getInstance()

	{

		return INSTANCE;

	}

	

	@Override

	public boolean test(Object object)

	{

		// Elements must be Busline instances; anything else fails the cast with
		// ClassCastException.
		return RecommendRouteAct.isValidBusline((Busline) object);

	}

}
