/*
 * Adapts the static MetroDataService.mapBillList to an RxJava Function, so a stream of bill list
 * responses can be transformed with one shared mapper.
 */
package com.app.shanghai.metro.api;

import com.app.shanghai.metro.output.BillListRsp;

import io.reactivex.functions.Function;

/**
 * Holds no state, so one shared instance serves all callers.
 */
final class BillListMapper implements Function<BillListRsp, BillListRsp> {

    private static final BillListMapper INSTANCE = new BillListMapper();

    private BillListMapper() {}

    /**
     * Returned as the Function type, so callers see only apply.
     */
    public static Function<BillListRsp, BillListRsp> getInstance() {
        return INSTANCE;
    }

    @Override
    public BillListRsp apply(BillListRsp billRsp) {
        return MetroDataService.mapBillList(billRsp);
    }
}
