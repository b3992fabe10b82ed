/*
 * Binds each TravelTypeModel to a row for PayTypeFragment. The CREDIT code gets the credit logo
 * and background, and any other code gets the QR-code ones. Then the discount icon's visibility,
 * image, name and tips are set on each row.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.TravelTypeModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class TravelTypeAdapter extends BaseQuickAdapter<TravelTypeModel, BaseViewHolder> {
  final PayTypeFragment fragment;

  TravelTypeAdapter(PayTypeFragment payTypeFragment, int layoutResId,
      List<TravelTypeModel> data) {
    super(layoutResId, data);
    fragment = payTypeFragment;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, TravelTypeModel item) {
    convertTravelType(baseViewHolder, item);
  }

  protected void convertTravelType(BaseViewHolder baseViewHolder,
      TravelTypeModel item) {
    // Fetched as an ImageView so its visibility can be changed directly.
    ImageView icon = (ImageView) baseViewHolder.getView(R.id.discountIcon);
    // Requires a non-null code, since equals is called on it. Unlike MetropayTypeAdapter, there is
    // no empty check first.
    if (item.code.equals("CREDIT")) {
      baseViewHolder.setImageResource(R.id.typeIcon, R.drawable.bg_creditlogo)
          .setBackgroundRes(R.id.infoLayout, R.drawable.bg_casesity);
    } else {
      baseViewHolder.setImageResource(R.id.typeIcon, R.drawable.bg_qrcodelogo)
          .setBackgroundRes(R.id.infoLayout, R.drawable.bg_himetro);
    }
    // Visibility is set on every bind, so a recycled row never keeps an icon from an earlier item.
    // A null or empty tipsLogo hides it.
    if (TextUtils.isEmpty(item.tipsLogo)) {
      icon.setVisibility(View.GONE);
    } else {
      icon.setVisibility(View.VISIBLE);
    }
    // getDiscountIcon still runs for an empty tipsLogo, so the hidden icon gets an image too.
    baseViewHolder
        .setImageResource(R.id.discountIcon, fragment.getDiscountIcon(item.tipsLogo))
        .setText(R.id.card_name, item.configName)
        .setText(R.id.content, item.tips);
  }
}
