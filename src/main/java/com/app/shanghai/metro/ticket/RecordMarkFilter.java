/*
 * Rx predicate that keeps a travel flow record only when its mark is non-empty, so later steps can
 * read the mark.
 */
package com.app.shanghai.metro.ticket;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.TravelFlowModel;

import io.reactivex.functions.Predicate;

final class RecordMarkFilter implements Predicate<TravelFlowModel> {

    RecordMarkFilter() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public boolean test(TravelFlowModel tfm) {
        return hasMark(tfm);
    }

    public boolean hasMark(TravelFlowModel tfm) {
        // TextUtils.isEmpty treats null and "" alike, so both are filtered out.
        return !TextUtils.isEmpty(tfm.getMark());
    }
}
