/*
 * Binds each TravelTypeModel to one row layout by writing its configName into the row's text view.
 * The draggable base class supplies the reordering that the activity turns on.
 */
package com.app.shanghai.metro.ui.mine.wallet.chargeback;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.TravelTypeModel;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChargeBackAdapter extends BaseItemDraggableAdapter<TravelTypeModel, BaseViewHolder> {
    public ChargeBackAdapter(List data) {
        // Passes the row layout id and the given list to the base class, which keeps that list as
        // the data getData() returns.
        super(604242167, data);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelTypeModel item) {
        // The base adapter calls this once per bound row; the binding itself lives in
        // bindTravelType, so a subclass can override just that step.
        bindTravelType(helper, item);
    }

    protected void bindTravelType(BaseViewHolder helper, TravelTypeModel typeModel) {
        helper.setText(R.id.tv_chargr_back, typeModel.configName);
    }
}
