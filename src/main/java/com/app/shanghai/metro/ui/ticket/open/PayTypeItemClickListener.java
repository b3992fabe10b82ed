/*
 * Adapter item-click listener that passes the adapter, clicked view and position unchanged to
 * PayTypeFragment.onMetroPayTypeClick; instances come only from create, because the constructor is
 * private.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class PayTypeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final PayTypeFragment fragment;

    private PayTypeItemClickListener(PayTypeFragment payTypeFragment) {
        this.fragment = payTypeFragment;
    }

    public static BaseQuickAdapter.OnItemClickListener create(PayTypeFragment payTypeFragment) {
        return new PayTypeItemClickListener(payTypeFragment);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.fragment.onMetroPayTypeClick(adapter, view, position);
    }
}
