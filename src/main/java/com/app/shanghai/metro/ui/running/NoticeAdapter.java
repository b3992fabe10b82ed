/*
 * Binds each notice row of the run-info list: the formatted deal time and the remark go into the
 * row's texts, and the divider under a row is hidden only for the last position of the activity's
 * notice list.
 */
package com.app.shanghai.metro.ui.running;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Notice;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class NoticeAdapter extends BaseQuickAdapter {

  final RunInfoActivity activity;

  NoticeAdapter(RunInfoActivity target, int layoutResId, List data) {
    super(layoutResId, data);
    activity = target;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void convert(BaseViewHolder helper, Object item) {
    convertNotice(helper, (Notice) item);
  }

  protected void convertNotice(BaseViewHolder helper, Notice item) {
    helper.setText(R.id.tv_time, DateUtil.formatTime(item.dealTime))
        .setText(R.id.tv_content, item.remark);
    // The last item has no divider line
    if(helper.getAdapterPosition() == activity.notices.size() - 1){
      helper.setVisible(R.id.item_line, false);
    }else{
      // Set back to visible because row views are recycled, and a row once used as the last item
      // would otherwise keep its line hidden.
      helper.setVisible(R.id.item_line, true);
    }
  }
}
