/*
 * RecyclerView adapter for the category list: for each LostFindMainItem it writes the name into
 * categoryName and the count into categoryCount of the row layout that the activity passes in.
 */
package com.app.shanghai.metro.ui.lostfound.main;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.LostFindMainItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class LostFindMainAdapter extends BaseQuickAdapter<LostFindMainItem, BaseViewHolder> {

    final LostFindMainActivity activity;

    LostFindMainAdapter(LostFindMainActivity activity, int layoutResId, List<LostFindMainItem> data) {
        super(layoutResId, data);
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, LostFindMainItem item) {
        // setText returns the holder, so both text fields are set in one chained call.
        helper.setText(R.id.categoryName,item.name).setText(R.id.categoryCount,item.count);
    }


}
