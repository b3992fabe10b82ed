package com.app.shanghai.metro.ui.mine.modify;

import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;

/**
 * Contract between the password-change screen and its presenter.
 */
public interface ModifyPasswordContract {

    interface ModifyPasswordView extends BaseView {

        /**
         * Called when the server answers "9999", i.e. the password was changed.
         */
        void onPasswordModified();
    }

    abstract class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordView> {

        /**
         * The implementation treats these two arguments as the old and new password.
         */
        abstract void modifyPassword(String oldPass, String newPass);
    }
}
