/*
 * Defines the contract between the pay settings screen and its presenter. The view shows pay
 * types, merchant lists, errors and the union page. The presenter loads pay types, registers union
 * pay, opens a chosen pay type and fetches a result by request number. PaySetPresenterImpl
 * implements the presenter side, and its callbacks call the view methods declared here.
 */
package com.app.shanghai.metro.ui.payset;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.MetropayType;
import com.app.shanghai.metro.output.QrMarchant;

import java.util.ArrayList;
import java.util.List;

public interface PaySetContract {
    // 类校验占位，保留对 ClassVerifier 的引用
    Class VERIFY_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface PaySetView extends BaseView {
        // 类校验占位，保留对 ClassVerifier 的引用
        Class VERIFY_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * 支持的支付方式列表
         */
        void showPayTypes(ArrayList<MetropayType> metro_payTypeList, String limitMessage);


        /**
         * 开通银联二维码乘车
         */
        void openUnionPage(String url);


        /**
         * CommonResCallback calls this with the response's errMsg when a result code other than
         * "9999" comes back.
         */
        void showError(String errorMsg);
        /**
         * MerchantListCallback calls this with MerchantListResp.data, and only when the code is
         * "9999".
         */
        void showMerchants(List<QrMarchant> merchants);
    }


    abstract class PaySetPresenter extends BasePresenter<PaySetView> {

        public PaySetPresenter() {
            // 永不执行，仅保留对 ClassVerifier 的引用
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * 拉取支付方式列表
         */
        abstract void loadPayTypes();

        /**
         * 注册银联二维码
         */
        abstract void registerUnionPay(String paymetrotype);

        /**
         * 打开索引不同的支付方式
         */
        abstract void openPayType(MetropayType payType, Context mContext);

        /**
         * 请求成功后重新拉取支付方式
         */
        abstract void loadUnionAccessUrl(String requestNo);

    }

}
