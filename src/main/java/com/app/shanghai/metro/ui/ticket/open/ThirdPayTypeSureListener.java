/*
 * Lets a MessageDialog's confirm button call the fragment's openAlipayWeb; it holds only the
 * fragment, and the private constructor leaves create as the one way to build it.
 */
package com.app.shanghai.metro.ui.ticket.open;

import com.app.shanghai.metro.widget.MessageDialog;

final class ThirdPayTypeSureListener implements MessageDialog.OnSelectListener {
    private final ThirdPayTypeFragment fragment;

    private ThirdPayTypeSureListener(ThirdPayTypeFragment thirdPayTypeFragment) {
        this.fragment = thirdPayTypeFragment;
    }

    public static MessageDialog.OnSelectListener create(ThirdPayTypeFragment thirdPayTypeFragment) {
        return new ThirdPayTypeSureListener(thirdPayTypeFragment);
    }

    @Override public void OnSureClick() {
        fragment.openAlipayWeb();
    }
}
