/*
 * Binds each BaseInfo of a station's facility list into one row. The line number selects both the
 * line icon and the line name through ResourceUtils, and the two toilet position texts fill the
 * description fields. ToiletInfoActivity creates it with its row layout and later swaps its data
 * through setNewData.
 */
package com.app.shanghai.metro.ui.toilet;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.metro.output.BaseInfo;
import com.app.shanghai.metro.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class ToiletAdapter extends BaseQuickAdapter<BaseInfo, BaseViewHolder> {
  final ToiletInfoActivity activity;

  ToiletAdapter(ToiletInfoActivity activity, int layoutResId, List<BaseInfo> data) {
    super(layoutResId, data);
    this.activity = activity;
    // Never runs; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void convert(BaseViewHolder helper, BaseInfo info) {
    convertInfo(helper, info);
  }

  protected void convertInfo(BaseViewHolder helper,  BaseInfo info) {
    helper.setImageResource(R.id.mImg, ResourceUtils.getLineImage(info.lineNo));
    helper.setText(R.id.mTvName, ResourceUtils.getLineName(info.lineNo));
    // A null or empty position is normalised to an empty string before it is set. The English
    // position on the next step is passed through unchanged, null included.
    if(TextUtils.isEmpty(info.toiletPosition)) {
      helper.setText(R.id.mTvDesc, "");
    } else {
      helper.setText(R.id.mTvDesc, info.toiletPosition);
    }

    helper.setText(R.id.mTvDescEn, info.toiletPositionEn);

  }
}
