/*
 * Dialog confirm listener whose sure button calls ShoppingFragment.reloadData; the private
 * constructor leaves create as the only way to build it.
 */
package com.app.shanghai.metro.ui.shopping;

import com.app.shanghai.metro.widget.MessageDialog;

final class ShoppingSureListenerTwo implements MessageDialog.OnSelectListener {
    private final ShoppingFragment fragment;

    private ShoppingSureListenerTwo(ShoppingFragment fragment) {
        this.fragment = fragment;
    }

    public static MessageDialog.OnSelectListener create(ShoppingFragment fragment) {
        return new ShoppingSureListenerTwo(fragment);
    }

    @Override
    public void OnSureClick() {
    fragment.reloadData();
    }
}
