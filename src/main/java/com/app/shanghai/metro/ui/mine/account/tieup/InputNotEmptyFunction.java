/*
 * Adapter that lets an RxJava map step ask IdentityCardActivity whether its ID field is filled in;
 * each instance is bound to one activity.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.functions.Function;

final class InputNotEmptyFunction implements Function<TextViewTextChangeEvent,Boolean> {
	private final IdentityCardActivity activity;
	private InputNotEmptyFunction(IdentityCardActivity activity){
		this.activity = activity;
	}
	public static Function<TextViewTextChangeEvent,Boolean> create(IdentityCardActivity activity){
		return new InputNotEmptyFunction(activity);
	}

	/**
	 * Delegates to isInputValid, which reads the field itself rather than the event's text.
	 */
	@Override
	public Boolean apply(TextViewTextChangeEvent textViewTextChangeEvent)  {
		return activity.isInputValid(textViewTextChangeEvent);
	}
}
