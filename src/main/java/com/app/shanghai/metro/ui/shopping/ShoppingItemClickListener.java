/*
 * Forwards adapter child clicks, such as the actionButton that DiscountAdapter registers on each
 * row, to ShoppingFragment.onItemChildClick. The adapter, the clicked view and the row position
 * are passed on unchanged.
 */
package com.app.shanghai.metro.ui.shopping;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class ShoppingItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final ShoppingFragment fragment;

    private ShoppingItemClickListener(ShoppingFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.OnItemChildClickListener create(ShoppingFragment fragment) {
        return new ShoppingItemClickListener(fragment);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
    fragment.onItemChildClick(adapter, view, position);
    }
}
