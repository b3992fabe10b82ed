/*
 * Shared stateless combiner that yields true only when both Boolean inputs are true, merging two
 * field-validity streams into one value.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import io.reactivex.functions.BiFunction;

final class BothValidFunction implements BiFunction<Boolean, Boolean, Boolean> {
	private final static BothValidFunction instance = new BothValidFunction();

	private BothValidFunction() {
	}

	public static BiFunction<Boolean, Boolean, Boolean> instance() {
		return instance;
	}

	@Override
	public Boolean apply(Boolean a, Boolean b) {
		return a && b;
	}
}
