/*
 * An empty view contract for the new-phone screen that adds nothing to BaseView.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import com.app.shanghai.metro.base.BaseView;

public interface TieUpNewPhoneView extends BaseView {
}
