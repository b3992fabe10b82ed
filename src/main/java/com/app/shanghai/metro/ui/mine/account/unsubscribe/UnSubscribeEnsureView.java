/*
 * An empty view contract that adds nothing to BaseView.
 */
package com.app.shanghai.metro.ui.mine.account.unsubscribe;

import com.app.shanghai.metro.base.BaseView;

public interface UnSubscribeEnsureView extends BaseView {
}
