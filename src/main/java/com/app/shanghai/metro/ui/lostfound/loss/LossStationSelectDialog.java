/*
 * Selection dialog for reporting a lost item. It reuses LossSelectDialog's list and callback and
 * hands search text back to the owning activity.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.content.Context;

import com.app.shanghai.metro.ui.bom.bean.MLine;
import com.app.shanghai.metro.ui.bom.widget.LossSelectDialog;

import java.util.List;

/**
 * 失物地铁线路选择弹窗
 */
class LossStationSelectDialog extends LossSelectDialog {

    final LossActivity activity;

    /**
     * The activity is kept so searches can reach its mPresenter. The context, list and listener go
     * unchanged to the base dialog.
     */
    LossStationSelectDialog(LossActivity lossActivity,Context context, List<? extends MLine> dataList, LossSelectDialog.Callback listener) {
        super(context, dataList, listener);
        activity = lossActivity;
    }


    /**
     * No local filtering happens here; every keyword goes to presenter.loadLineDetail.
     */
    @Override
    public void onSearchText(String keyword) {
        activity.mPresenter.loadLineDetail(keyword);
    }
}
