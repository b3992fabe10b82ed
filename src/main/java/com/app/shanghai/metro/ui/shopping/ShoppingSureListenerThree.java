/*
 * Dialog confirm listener that opens the login page through ShoppingFragment.openLoginPage when
 * the sure button is tapped; it is built only through create.
 */
package com.app.shanghai.metro.ui.shopping;

import com.app.shanghai.metro.widget.MessageDialog;

final class ShoppingSureListenerThree implements MessageDialog.OnSelectListener {
    private final ShoppingFragment fragment;

    private ShoppingSureListenerThree(ShoppingFragment fragment) {
        this.fragment = fragment;
    }

    public static MessageDialog.OnSelectListener create(ShoppingFragment fragment) {
        return new ShoppingSureListenerThree(fragment);
    }

    @Override
    public void OnSureClick() {
    fragment.openLoginPage();
    }
}
