/*
 * Handles a shopping RPC reply that carries a URL, as an RpcSubscriber tied to the shopping
 * presenter. An errCode of "9999" passes configUrl to the view's loadFoundUrl. Any other code
 * shows errMsg, and business errors show the message RpcSubscriber supplies.
 */
package com.app.shanghai.metro.ui.shopping;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.getUrlRes;

class GetUrlObserver extends RpcSubscriber {

    final ShoppingPresenter presenter;

    GetUrlObserver(ShoppingPresenter presenter, Context ctx) {
        super(ctx);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        // A successful reply of another BaseResponse subtype throws ClassCastException at this
        // cast.
        handleUrlRes((getUrlRes) response);
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        if(presenter.view != null)
            presenter.view.showMsg(msg);
    }

    protected void handleUrlRes(getUrlRes res) {
        if (presenter.view != null) {
            // A null errCode is unequal here, so the view shows errMsg rather than loading
            // configUrl.
            if(TextUtils.equals("9999", res.errCode))
                presenter.view.loadFoundUrl(res.configUrl);
            else
                presenter.view.showMsg(res.errMsg);
        }
    }

}
