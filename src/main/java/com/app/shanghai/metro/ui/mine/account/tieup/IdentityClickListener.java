/*
 * ButterKnife debouncing listener for the ID screen's next button that forwards each accepted
 * click to IdentityCardActivity.onClick, which calls verifyIdentity.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class IdentityClickListener extends DebouncingOnClickListener {
	final IdentityCardActivity_ViewBinding binding;
	final IdentityCardActivity activity;

	IdentityClickListener(IdentityCardActivity_ViewBinding binding, IdentityCardActivity activity) {
		this.binding = binding;
		this.activity = activity;
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}

	/**
	 * Runs only for the clicks that the debouncing base class lets through.
	 */
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
