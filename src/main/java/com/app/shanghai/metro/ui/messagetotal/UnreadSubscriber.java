package com.app.shanghai.metro.ui.messagetotal;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.UnreadSortCountModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class UnreadSubscriber implements Observer {
    final MessageTotalPresenter presenter;
    final List resultList;

    UnreadSubscriber(MessageTotalPresenter p, List resultList) {
        this.presenter = p;
        this.resultList = resultList;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object countRsp) {
        addUnread((UnreadSortCountModel) countRsp);
    }

    public void addUnread(UnreadSortCountModel countRsp) {
        this.resultList.add(countRsp);
        if (this.presenter.view != null) {
            ((MessageTotalContract.MessageTotalView) this.presenter.view).showUnreadList(this.resultList);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.presenter.view != null) {
            this.presenter.view.showToast2("");
        }
    }

    @Override
    public void onComplete() {
        if (this.presenter.view != null) {
            this.presenter.view.showToast2("");
            this.presenter.view.hideLoading();
        }
    }
}
