/*
 * Presenter for the pay settings screen. Each load method shows the view's loading state, starts a
 * request on MetroDataService and hands the reply to one of the payset callbacks, which hide
 * loading and update the view. Every request except the merchant list is registered with
 * addDisposable. The view field comes from BasePresenter, so a view must be attached before any
 * load method runs.
 */
package com.app.shanghai.metro.ui.payset;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.input.GetUnionMetroPayAccessUrl;
import com.app.shanghai.metro.output.MetropayType;
import com.app.shanghai.metro.ticket.AppDataStore;

public class PaySetPresenterImpl extends PaySetContract.PaySetPresenter {
    private MetroDataService mDataManager;

    public PaySetPresenterImpl(MetroDataService dataManager) {
        mDataManager = dataManager;
        // 永不执行，仅保留对 ClassVerifier 的引用
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @Override
    void loadPayTypes() {
        view.showLoading();
        // 请求公共接口（获取支付类型列表）
        addDisposable(mDataManager.fetchMetropayTypesAsync(new PayTypesCallback(this,view.context())));


    }

    @Override
    void registerUnionPay(String paytype) {
        // The request carries the fixed action "register" plus the chosen pay type, and
        // UnionAccessUrlCallback opens the returned page on code "9999".
        GetUnionMetroPayAccessUrl recharge = new GetUnionMetroPayAccessUrl("register", paytype);
        view.showLoading();

        addDisposable(mDataManager.fetchUnionAccessUrl(recharge, new UnionAccessUrlCallback(this, view.context())));
    }


    @Override
    void openPayType(MetropayType payType, Context mContext) {
        // Nothing happens for a null pay type or a null code, and in every branch a pay type that
        // is already open (isOpen true) is left alone.
        if (payType == null || payType.code == null) {
            // do nothing
        } else {
            // The code picks the page number passed to Navigator: "unionmetropay" gives 2,
            // "wechatmetropay" gives 3 and any other code gives 1. When AppDataStore reports pay
            // as blocked, a message is shown instead of navigating.
            if (payType.code.equals("unionmetropay")) {
                if (payType.isOpen == false) {
                    if (AppDataStore.isPayBlocked(mContext)) {
                        view.showMsg(mContext.getString(604570251));
                    } else {
                        Navigator.openPayType(mContext, 2);
                    }
                }

            } else if (payType.code.equals("wechatmetropay")) {
                if (payType.isOpen == false) {
                    if (AppDataStore.isPayBlocked(mContext)) {
                        view.showMsg(mContext.getString(604570251));
                    } else {
                        Navigator.openPayType(mContext, 3);
                    }
                }

            } else {
                if (payType.isOpen == false) {
                    if (AppDataStore.isPayBlocked(mContext)) {
                        view.showMsg(mContext.getString(604570251));
                    } else {
                        Navigator.openPayType(mContext, 1);
                    }
                }

            }
        }

    }

    @Override
    void loadUnionAccessUrl(String requestNo) {
        addDisposable(mDataManager.fetchCommonByCode(requestNo, new CommonResCallback(this, view.context())));
    }




    /**
     * 加载二维码商户列表
     */
    public void loadMerchantList() {
        view.showLoading();
        mDataManager.fetchMerchantListPage(new MerchantListCallback(this, view));
    }

}
