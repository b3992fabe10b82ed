package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.SuggestionListModel;
import com.app.shanghai.metro.output.SuggestionRes;

/**
 * Pairs the list presenter with its view: the presenter loads data and the view renders the
 * SuggestionRes.
 */
public interface SuggestionListContract2 {
    // always String.class; only keeps a reference to ClassVerifier
    Class PREVENT_VERIFY = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

     abstract class SuggestionListPresenter extends BasePresenter<SuggestionListView> {

        public SuggestionListPresenter() {
            // never runs; only keeps a reference to ClassVerifier
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * Package-private, so only classes in this package can start a load.
         */
        abstract void loadSuggestions(SuggestionListModel model);
    }

    interface SuggestionListView extends BaseView {
        // always String.class; only keeps a reference to ClassVerifier
        Class VIEW_PREVENT_VERIFY = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showSuggestions(SuggestionRes result);
    }
}
