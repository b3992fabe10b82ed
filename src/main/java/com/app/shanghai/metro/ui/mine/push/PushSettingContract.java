/*
 * Defines the push settings screen's view and presenter: the view stores saved values and displays
 * a fetched config, and the presenter loads or saves the four settings. The presenter methods are
 * package-private, so implementations must sit in this package.
 */
package com.app.shanghai.metro.ui.mine.push;

import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.getPushConfigRes;

public interface PushSettingContract {

    interface PushSettingView extends BaseView {

        void showSaveResult(String allowed, String noDisturb, String startTime, String endTime);

        void showConfig(getPushConfigRes config);
    }

    abstract class PushSettingPresenter extends BasePresenter<PushSettingView> {

        abstract void saveSettings(String allowed, String noDisturb, String startTime, String endTime);

        abstract void loadConfig();
    }
}
