package com.app.shanghai.metro.ui.messagetotal;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.UnreadSortCountModel;
import com.app.shanghai.metro.output.UnreadSortCountRsp;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

class UnreadListMapper implements Function<UnreadSortCountRsp, List<UnreadSortCountModel>> {
    final MessageTotalPresenter presenter;

    UnreadListMapper(MessageTotalPresenter p) {
        this.presenter = p;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public List<UnreadSortCountModel> apply(UnreadSortCountRsp unreadSortCountRsp) {
        return extractUnreadList(unreadSortCountRsp);
    }

    public List<UnreadSortCountModel> extractUnreadList(UnreadSortCountRsp unreadSortCountRsp) {
        if (unreadSortCountRsp.errCode.equals("9999")) {
            return unreadSortCountRsp.unreadSortCount;
        }
        return new ArrayList<>();
    }
}
