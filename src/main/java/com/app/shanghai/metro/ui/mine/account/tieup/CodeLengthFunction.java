/*
 * Maps each text change of the code field to whether the field holds more than three characters.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.functions.Function;

final class CodeLengthFunction implements Function<TextViewTextChangeEvent, Boolean> {
	private static final CodeLengthFunction instance = new CodeLengthFunction();

	private CodeLengthFunction() {
	}

	public static Function<TextViewTextChangeEvent, Boolean> instance() {
		return instance;
	}

	/**
	 * Counts raw characters without trimming, so "123" gives false and "1234" or "12 4" gives
	 * true.
	 */
	@Override
	public Boolean apply(TextViewTextChangeEvent event) {
		return  event.text().toString().length() > 3;
	}
}
