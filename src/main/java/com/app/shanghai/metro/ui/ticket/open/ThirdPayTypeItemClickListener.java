/*
 * Routes row taps from the BaseQuickAdapter list to the fragment's onPayTypeClick, passing the
 * adapter, the tapped view and the position unchanged. The constructor is private, so instances
 * come only from create.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class ThirdPayTypeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final ThirdPayTypeFragment fragment;

    private ThirdPayTypeItemClickListener(ThirdPayTypeFragment thirdPayTypeFragment) {
        this.fragment = thirdPayTypeFragment;
    }

    public static BaseQuickAdapter.OnItemClickListener create(ThirdPayTypeFragment thirdPayTypeFragment) {
        return new ThirdPayTypeItemClickListener(thirdPayTypeFragment);
    }

    @Override public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        fragment.onPayTypeClick(baseQuickAdapter, view, i);
    }
}
