package com.app.shanghai.metro.ui.messagetotal;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.UnreadSortCountModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class UnreadFlatMapper implements Function<List<UnreadSortCountModel>, ObservableSource<UnreadSortCountModel>> {
    final MessageTotalPresenter presenter;

    UnreadFlatMapper(MessageTotalPresenter p) {
        this.presenter = p;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public ObservableSource<UnreadSortCountModel> apply(List<UnreadSortCountModel> list) {
        return flattenUnread(list);
    }

    public Observable<UnreadSortCountModel> flattenUnread(List<UnreadSortCountModel> unreadSortCountRsp) {
        return Observable.fromIterable(unreadSortCountRsp);
    }
}
