package com.app.shanghai.metro.ui.messagetotal;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.UnreadSortCountModel;
import com.app.shanghai.metro.ticket.AppDataStore;

import io.reactivex.functions.Function;

class LetterLoader implements Function<UnreadSortCountModel, UnreadSortCountModel> {
    final MessageTotalPresenter presenter;

    LetterLoader(MessageTotalPresenter p) {
        this.presenter = p;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public UnreadSortCountModel apply(UnreadSortCountModel countRsp) {
        return loadLetter(countRsp);
    }

    public UnreadSortCountModel loadLetter(UnreadSortCountModel countRsp) {
        AppDataStore.saveLetter(this.presenter.view.context(), countRsp.mLetter, countRsp.letterSort);
        countRsp.letter = AppDataStore.getLetter(this.presenter.view.context(), countRsp.letterSort);
        return countRsp;
    }
}
