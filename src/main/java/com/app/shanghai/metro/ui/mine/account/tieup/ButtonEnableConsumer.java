/*
 * Pushes each Boolean it receives into TieUpNewPhoneActivity.setNextEnabled, so a validity stream
 * drives the next button; each instance is bound to one activity.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import io.reactivex.functions.Consumer;

final class ButtonEnableConsumer implements Consumer<Boolean> {
	private final TieUpNewPhoneActivity activity;

	private ButtonEnableConsumer(TieUpNewPhoneActivity activity) {
		this.activity = activity;
	}

	public static Consumer<Boolean> create(TieUpNewPhoneActivity NewPhoneActivity) {
		return new ButtonEnableConsumer(NewPhoneActivity);
	}

	@Override
	public void accept(Boolean on) {
		activity.setNextEnabled(on);
	}
}
