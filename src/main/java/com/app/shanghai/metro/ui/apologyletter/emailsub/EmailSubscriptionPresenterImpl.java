/*
 * Presenter for the subscription screen. It loads the binding and the line list together and shows
 * the result through the attached view. It also sends subscription changes through
 * MetroDataService.
 */
package com.app.shanghai.metro.ui.apologyletter.emailsub;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import io.reactivex.Observable;

public class EmailSubscriptionPresenterImpl  extends EmailSubscriptionContract.EmailSubscriptionPresenter {

    private MetroDataService dataManager;

    /**
     * 构造函数，Dagger 将会在创建对象的时候注入构造函数.
     *
     * @param dataManager 数据仓库
     */
    public EmailSubscriptionPresenterImpl(MetroDataService dataManager) {
        this.dataManager = dataManager;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @Override
    void updateSubscription(String email, boolean isSub, String lineList){
        dataManager.submitRequest(isSub, email, lineList,new EmailSubscriptionCallback(this,view));

    }


    @Override
    void loadData() {
        if (view != null) {
            view.showLoading();
        }
        // zip pairs one item from each source, so the view updates only after both the binding and
        // the line list arrive, and an error from either reaches BindInfoObserver.onError.
        Observable.zip(dataManager.observeMetroLetterBind(), dataManager.observeLines(), new BindInfoCombiner(this))
                .subscribe(new BindInfoObserver(this));
    }
}
