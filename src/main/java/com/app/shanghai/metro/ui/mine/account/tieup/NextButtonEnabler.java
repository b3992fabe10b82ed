package com.app.shanghai.metro.ui.mine.account.tieup;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import io.reactivex.functions.Consumer;

/**
 * Consumer that copies each validity value from the ID field's text stream onto the ID screen's
 * next button.
 */
class NextButtonEnabler implements Consumer<Boolean> {
	final IdentityCardActivity activity;

	NextButtonEnabler(IdentityCardActivity activity) {
		this.activity = activity;
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}

	@Override
	public void accept(Boolean on) {
		setNextEnabled(on);
	}

	/**
	 * Unboxes enable, so a null value throws; true enables btnNext and false disables it.
	 */
	public void setNextEnabled(Boolean enable) {
		if (enable) {
			activity.btnNext.setEnabled(true);
		} else {
			activity.btnNext.setEnabled(false);
		}
	}
}
