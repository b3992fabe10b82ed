/*
 * Presenter that loads one suggestion through MetroDataService. loadSuggestions shows the loading
 * state, requests the suggestion by the model's suggestionId with a SuggestListCallback bound to
 * this presenter, and registers the subscription through addDisposable.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.SuggestionListModel;

public class SuggestionListPresenterImpl extends SuggestionListContract2.SuggestionListPresenter{

    MetroDataService apiService;

    SuggestionListPresenterImpl(MetroDataService apiService) {
        this.apiService = apiService;
        // never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadSuggestions(SuggestionListModel model) {
        // An attached view is required, since view is used here with no null check and is also
        // asked for a context.
        view.showLoading();
        addDisposable( apiService.fetchSuggestion(model.suggestionId, new SuggestListCallback(this, view.context())));
    }
}
