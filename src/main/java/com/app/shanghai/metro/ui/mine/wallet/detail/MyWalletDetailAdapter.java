/*
 * Adapter for EnterPassageModel rows. convert casts each item and hands it to convertHeader, which
 * sets the header text and fills a LinearLayout through fillPassages.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanghai.metro.output.EnterPassageModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyWalletDetailAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // The unchecked cast throws ClassCastException if the data holds anything other than an
        // EnterPassageModel.
        convertHeader(baseViewHolder, (EnterPassageModel)o);
    }

    protected void convertHeader(BaseViewHolder baseViewHolder, EnterPassageModel model) {
        // 月份暂为固定值
        baseViewHolder.setText(604963415,"7月份");
        LinearLayout linearLayout=baseViewHolder.getView(604963784);
        fillPassages(linearLayout,model);
    }

    public void fillPassages(LinearLayout layout, EnterPassageModel model) {
        // A null list and an empty list are treated alike: the container is cleared and nothing is
        // added.
        if(model.getPoiItemArrayList()==null||model.getPoiItemArrayList().size()==0){
            layout.removeAllViews();
            return;
        }
        // Clearing before adding matters because row views are recycled; without it, children
        // would pile up on every bind.
        layout.removeAllViews();
        model.getPoiItemArrayList();
        for(int index=0;index<9;index++) {
            View item= LayoutInflater.from(mContext).inflate(604242243,null);
            TextView top=(TextView)item.findViewById(604963658);
            TextView title=(TextView)item.findViewById(604963879);
            TextView start=(TextView)item.findViewById(604963456);
            TextView end=(TextView)item.findViewById(604963191);
            layout.addView(item);

        }
    }

    protected MyWalletDetailAdapter() {
        super(0);
    }
}
