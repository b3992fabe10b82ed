package com.app.shanghai.metro.ui.lostfound.queryorder.inputphone;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;

/**
 * Pairs the view type and the base presenter type for the phone-entry screen.
 */
public interface InputPhoneQueryContract {
    // Always String.class; only keeps a reference to ClassVerifier
    Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface  InputPhoneQueryView extends BaseView{

    }

    /**
     * The type argument fixes the attached view of every presenter here to an InputPhoneQueryView.
     */
    abstract class InputPhoneQueryBasePresenter extends BasePresenter<InputPhoneQueryView>{
        public InputPhoneQueryBasePresenter() {
            // Never true; only keeps a reference to ClassVerifier
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }
    }
}
