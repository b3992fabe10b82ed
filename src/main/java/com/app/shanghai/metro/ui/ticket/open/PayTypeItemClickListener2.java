/*
 * Adapter item-click listener that passes each click in a pay-type list to
 * PayTypeFragment.onTravelTypeClick with the same adapter, view and position.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class PayTypeItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {

    private final PayTypeFragment fragment;

    private PayTypeItemClickListener2(PayTypeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so every instance comes from this static factory.
     */
    public static BaseQuickAdapter.OnItemClickListener create(PayTypeFragment fragment) {
        return new PayTypeItemClickListener2(fragment);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        fragment.onTravelTypeClick(baseQuickAdapter, view, i);
    }
}
