package com.app.shanghai.metro.ui.messagetotal;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.UnreadSortCountModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MessageTotalPresenter extends MessageTotalContract.MessageTotalBasePresenter {
    private MetroDataService dataManager;

    public MessageTotalPresenter(MetroDataService dataManager) {
        this.dataManager = dataManager;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadUnreadList() {
        this.view.showLoading();
        List<UnreadSortCountModel> countRspList = new ArrayList<>();
        this.dataManager.observeUnreadSortCount().map(new UnreadListMapper(this)).flatMap(new UnreadFlatMapper(this)).map(new LetterLoader(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UnreadSubscriber(this, countRspList));
    }
}
