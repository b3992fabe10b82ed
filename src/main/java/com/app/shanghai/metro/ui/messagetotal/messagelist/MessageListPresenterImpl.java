/*
 * Loads the letters of one type from AppDataStore and delivers them on the main thread to
 * LettersConsumer. It reports a batch back to the server through MetroDataService, with a
 * LetterCallback as the observer. The view field must be attached before either method is called,
 * since both use it.
 */
package com.app.shanghai.metro.ui.messagetotal.messagelist;

import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.ticket.AppDataStore;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageListPresenterImpl extends MessageListContract.MessageListPresenter {

    private MetroDataService dataService;

    public MessageListPresenterImpl(MetroDataService dataService) {
        this.dataService = dataService;
    }

    @Override
    void loadLetters(int page, String type) {
        // LettersConsumer hides this indicator once the letters arrive.
        view.showLoading();
        Observable.just(AppDataStore.getLetters(view.context(), type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new LettersConsumer(this, type)
                );
    }

    @Override
    void loadBatchMessages(String batchNo, String type) {
        // Marks the batch read on the server; the callback ignores both success and business
        // errors.
        dataService.submitCommonPair(type, batchNo,
                new LetterCallback(this, view));
    }
}
