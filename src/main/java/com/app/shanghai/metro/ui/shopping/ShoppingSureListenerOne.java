/*
 * Dialog confirm listener that calls ShoppingFragment.openLoginPageFromHeader when the sure button
 * is tapped; the static create method is the only way to build one.
 */
package com.app.shanghai.metro.ui.shopping;

import com.app.shanghai.metro.widget.MessageDialog;

final class ShoppingSureListenerOne implements MessageDialog.OnSelectListener {
    private final ShoppingFragment fragment;

    private ShoppingSureListenerOne(ShoppingFragment fragment) {
        this.fragment = fragment;
    }

    public static MessageDialog.OnSelectListener create(ShoppingFragment fragment) {
        return new ShoppingSureListenerOne(fragment);
    }

    @Override
    public void OnSureClick() {
    fragment.openLoginPageFromHeader();
    }
}
