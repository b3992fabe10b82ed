/*
 * Binds market items into award cells for OutSuccessActivity: convert passes each item to
 * bindAwardItem, which loads its image, sets its title and button text, and resizes the cell.
 */
package com.app.shanghai.metro.ui.ticket.outsuccess;

import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.metro.output.TMarketModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class OutSuccessAwardAdapter extends BaseQuickAdapter<TMarketModel, BaseViewHolder> {
   final OutSuccessActivity activity;

   OutSuccessAwardAdapter(OutSuccessActivity activity, int item, List<TMarketModel> dataResult) {
      super(item, dataResult);
      this.activity = activity;
      if (Boolean.FALSE) {
         Log.v("hackbyte ", ClassVerifier.class.toString());
      }
   }

   @Override
   protected void convert(BaseViewHolder holder, TMarketModel item) {
      bindAwardItem(holder, item);
   }

   protected void bindAwardItem(BaseViewHolder baseViewHolder, TMarketModel item) {
      ImageView imageView = baseViewHolder.getView(R.id.iv_icon);
      ImageLoader.loadImage(activity.getContext(), imageView, item.imageUrl);
      baseViewHolder
              .setText(R.id.tv_name, item.textTitle)
              .setText(R.id.tv_award, item.btnTitle);
      LinearLayout linearLayout = baseViewHolder.getView(R.id.ll_gift);
      // The width is the activity's display width divided by the current item count, so with 4
      // items on a 1080 px screen each cell is 270 px wide. It is recomputed on every bind, and
      // the count is at least one while a cell is being bound.
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(activity.getItemWidth(getItemCount()), LinearLayout.LayoutParams.WRAP_CONTENT);
      linearLayout.setLayoutParams(layoutParams);
   }
}
