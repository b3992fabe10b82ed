/*
 * Click handler for the pay-channel list. It passes each tap, with its adapter and position, to
 * PaySetActivity.requestStoragePermission.
 */
package com.app.shanghai.metro.ui.payset;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class PermissionItemClickListener implements
		BaseQuickAdapter.OnItemClickListener {

	private final PaySetActivity activity;


	private PermissionItemClickListener(PaySetActivity activity) {
		this.activity = activity;
	}

	/**
	 * Instances come only from this factory because the constructor is private.
	 */
	public static BaseQuickAdapter.OnItemClickListener create(PaySetActivity activity) {
		return new PermissionItemClickListener(activity);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		activity.requestStoragePermission(adapter, view,position);
	}
}
