/*
 * Grid adapter for the recharge amount options on BalanceRechargeAct. For each Amounts item it
 * sets the title and description text, highlights the cell whose position equals the activity's
 * selectedAmountIndex, and enables or disables the cell by the item's enabledFlag. The selection
 * state lives in the activity, not in this adapter.
 */
package com.app.shanghai.metro.ui.mine.wallet.recharge;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Amounts;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class AmountAdapter extends BaseQuickAdapter {
  final BalanceRechargeAct act;

  AmountAdapter(BalanceRechargeAct act, int layoutResId, List data) {
    super(layoutResId, data);
    this.act = act;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void convert(BaseViewHolder helper, Object item) {
    // The adapter is raw-typed, so each item must be an Amounts or this cast fails.
    Amounts amounts = (Amounts) item;
    bindAmountItem(helper, amounts);
  }

  protected void bindAmountItem(BaseViewHolder helper, Amounts amounts) {
    // Selection is compared by layout position; after onAmountItemClick sets selectedAmountIndex
    // to 2 and calls notifyDataSetChanged, cell 2 gets the radius background and white text while
    // every other cell gets the blue style.
    if (helper.getLayoutPosition() == act.selectedAmountIndex) {
      helper.setBackgroundRes(R.id.ll_amount, R.drawable.shape_bg_radius);
      helper.setTextColor(R.id.tv_amount, act.getResources().getColor(R.color.bg_white));
      helper.setTextColor(R.id.tv_goodsName, act.getResources().getColor(R.color.bg_white));
    } else {
      helper.setBackgroundRes(R.id.ll_amount, com.app.shanghai.library.R.drawable.shape_bg_blue);
      helper.setTextColor(R.id.tv_amount, act.getResources().getColor(R.color.font_blue));
      helper.setTextColor(R.id.tv_goodsName, act.getResources().getColor(R.color.font_blue));
    }

    helper.setText(R.id.tv_amount, amounts.configTitle);
    helper.setText(R.id.tv_goodsName, amounts.configDesc);

    // Both branches set the flag because recycled views keep the enabled state of the item they
    // showed before.
    if (amounts.enabledFlag) {
      helper.getView(R.id.ll_amount).setEnabled(true);
    } else {
      helper.getView(R.id.ll_amount).setEnabled(false);
    }
  }
}
