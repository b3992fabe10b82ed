/*
 * Receives the storage-permission result and hands it to PaySetActivity.handlePermissionResult,
 * together with the adapter and row position captured when the row was tapped.
 */
package com.app.shanghai.metro.ui.payset;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.functions.Consumer;

final class PermissionResultConsumer implements Consumer<Boolean> {

	private final PaySetActivity activity;
	private final BaseQuickAdapter adapter;
	/**
	 * Fixed at tap time; the row's item is looked up only when the result arrives.
	 */
	private final int position;

	private PermissionResultConsumer(PaySetActivity activity, BaseQuickAdapter adapter, int position) {
		this.activity = activity;
		this.adapter = adapter;
		this.position = position;
	}

	public static Consumer<Boolean> create(PaySetActivity activity, BaseQuickAdapter adapter, int position) {
		return new PermissionResultConsumer(activity, adapter, position);
	}

	@Override
	public void accept(Boolean aBoolean) {
		activity.handlePermissionResult(adapter, position, aBoolean);
	}
}
