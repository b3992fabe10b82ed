// Stand-in for the Alipay inside service, which runs bus-code and account actions inside the
// Alipay client. No Alipay client is here: every action answers "<action>_6001", cancelled by
// the user, with an empty result. Only a test may set another answer (setResultForTest).
package com.alipay.android.phone.inside.service;

import android.content.Context;

import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.ResultCode;

public final class InsideOperationService {
    private static final InsideOperationService INSTANCE = new InsideOperationService();
    private static volatile OperationResult resultForTest;

    private InsideOperationService() {
    }

    public static InsideOperationService getInstance() {
        return INSTANCE;
    }

    /** For tests only: the answer of every following action; null restores "cancelled". */
    public static void setResultForTest(OperationResult result) {
        resultForTest = result;
    }

    public OperationResult startAction(Context context, BaseOpenAuthModel model) {
        OperationResult result = resultForTest;
        if (result != null) {
            return result;
        }
        return new OperationResult(new ResultCode(model.getActionName() + "_6001", "用户取消"), "");
    }
}
