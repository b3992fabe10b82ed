package com.app.shanghai.metro.api;

import com.app.shanghai.metro.output.BillListRsp;

import io.reactivex.functions.Function;

/**
 * Holds no state, so one shared instance serves all callers. Input that is not a BillListRsp
 * throws ClassCastException.
 */
final class BillListMapper implements Function {

    private static final BillListMapper INSTANCE = new BillListMapper();

    private BillListMapper() {}

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object billRsp) {
        return api.mapBillList((BillListRsp) billRsp);
    }
}
