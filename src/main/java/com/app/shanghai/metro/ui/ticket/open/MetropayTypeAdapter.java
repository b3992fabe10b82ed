/*
 * Binds each MetropayType to a row for PayTypeFragment. The code chooses background, logo and
 * whether the label image shows. Then every row with a non-empty code gets its discount icon, name
 * and tips text.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.MetropayType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class MetropayTypeAdapter extends BaseQuickAdapter<MetropayType, BaseViewHolder> {
  final PayTypeFragment fragment;

  MetropayTypeAdapter(PayTypeFragment payTypeFragment, int layoutResId,
      List<MetropayType> data) {
    super(layoutResId, data);
    fragment = payTypeFragment;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, MetropayType item) {
    convertMetropayType(baseViewHolder, item);
  }

  protected void convertMetropayType(BaseViewHolder baseViewHolder,
      MetropayType item) {
    // A null or empty code skips every setter, so the row's views keep whatever they last showed.
    if (!TextUtils.isEmpty(item.code)) {
      // Matching is exact and case-sensitive, so "Alipay" matches no branch.
      if (item.code.equals("alipay")) {
        baseViewHolder.setBackgroundRes(R.id.infoLayout, R.drawable.bg_casesity)
            .setImageResource(R.id.typeIcon, R.drawable.bg_creditlogo)
            .setVisible(R.id.ivLabel, false);
      } else if (item.code.equals("union")) {
        // Of the three known codes, only union shows the label image, with its own drawable.
        baseViewHolder.setBackgroundRes(R.id.infoLayout, R.drawable.bg_card)
            .setImageResource(R.id.typeIcon, R.drawable.bg_yinlianlogo)
            .setImageResource(R.id.ivLabel, R.drawable.bg_yinliancard)
            .setVisible(R.id.ivLabel, true);
      } else if (item.code.equals("wechat")) {
        baseViewHolder.setBackgroundRes(R.id.infoLayout, R.drawable.bg_wechat)
            .setImageResource(R.id.typeIcon, R.drawable.bg_wechatlogo)
            .setVisible(R.id.ivLabel, false);
      }
      // This runs for any non-empty code, including one that matches none of the three branches.
      // In that case background, logo and label stay as they were. getDiscountIcon on the fragment
      // turns tipsLogo into a drawable id.
      baseViewHolder
          .setImageResource(R.id.discountIcon, fragment.getDiscountIcon(item.tipsLogo))
          .setText(R.id.card_name, item.configName)
          .setText(R.id.content, item.tips);
    }
  }
}
