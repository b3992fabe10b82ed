package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.imagepicker.bean.ImageItem;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;

import java.util.ArrayList;

public interface SuggestionSubmitContract {
    // always String.class; only keeps a reference to ClassVerifier
    Class PREVENT_VERIFY = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

     abstract class SuggestionSubmitPresenter extends BasePresenter<SuggestionSubmitView> {

        public SuggestionSubmitPresenter() {
            // never runs; only keeps a reference to ClassVerifier
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * imgs may be null or empty, and the suggestion is then saved without any image upload.
         * catId, content, link and contact go into the request as given.
         */
        abstract void submit(String catId, String content, String link, String contact, ArrayList<ImageItem> imgs);
    }

    interface SuggestionSubmitView extends BaseView {
        // always String.class; only keeps a reference to ClassVerifier
        Class VIEW_PREVENT_VERIFY = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showMessage(String message);
    }
}
