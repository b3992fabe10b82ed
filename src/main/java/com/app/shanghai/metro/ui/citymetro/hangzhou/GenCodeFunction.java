/*
 * Maps a BusGenModel built upstream to the OperationResult of the Alipay inside service's
 * startAction, as a step in an RxJava chain. The activity is passed as the context for that call.
 * Any Throwable from the service, checked or not, is rethrown unchanged so the surrounding
 * operator can report it downstream.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.model.buscode.BusGenModel;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.service.InsideOperationService;

import io.reactivex.functions.Function;

class GenCodeFunction implements Function<BusGenModel, OperationResult> {
    final HangzhouActivity activity;

    GenCodeFunction(HangzhouActivity aty) {
        this.activity = aty;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public OperationResult apply(BusGenModel busGenModel) throws Exception {

        return startGenAction(busGenModel);
    }


    /**
     * 生成二维码
     *
     * @param genModel
     */
    public OperationResult startGenAction(BusGenModel genModel) {
        try {
            // The service call runs synchronously on whichever thread this function is applied on,
            // and its result is returned unchecked.
            return InsideOperationService.getInstance().startAction(activity, genModel);
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler this
            // path ends.
            throw sneakyThrow(throwable);
        }
    }

    // 原样抛出异常，无需声明受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the generic cast is erased, so
        // the original throwable, even a checked exception, propagates without wrapping.
        throw (T) thrown;
    }
}
