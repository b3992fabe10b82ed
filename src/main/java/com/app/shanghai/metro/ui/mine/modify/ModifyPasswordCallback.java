/*
 * Handles the reply to a password-change request for ModifyPasswordPresenterImpl and reports it to
 * that presenter's view. A business error shows its message through showToast2. A successful reply
 * is cast to commonRes and split on errCode: "9999" calls onPasswordModified, and any other code
 * shows errMsg.
 */
package com.app.shanghai.metro.ui.mine.modify;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;

class ModifyPasswordCallback extends RpcSubscriber {

    final ModifyPasswordPresenterImpl owner;

    ModifyPasswordCallback(ModifyPasswordPresenterImpl owner, Context context){
        super(context);
        this.owner = owner;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse body) {
        handleResult((commonRes) body);
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        if(owner.view != null) {
            owner.view.showToast2(msg);
        }
    }

    /**
     * When the owner has no view, the result is dropped without any call.
     */
    protected void handleResult(commonRes body) {
        if(owner.view != null) {
            // "9999": the password was changed
            if(TextUtils.equals("9999", body.errCode)){
                owner.view.onPasswordModified();
            }else {
                owner.view.showMsg(body.errMsg);
            }
        }
    }
}
