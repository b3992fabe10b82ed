/*
 * List adapter for the payment methods on BalanceRechargeAct. Each Payment row gets its title, its
 * description, its logo through ImageLoader and a badge from the activity's getTipsLogoRes. The
 * checkbox follows the activity's selectedPaymentIndex, and the final row shows a different pair
 * of divider lines.
 */
package com.app.shanghai.metro.ui.mine.wallet.recharge;

import android.util.Log;
import android.widget.ImageView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Payment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 付款方式Adapter
 */

class PaymentAdapter extends BaseQuickAdapter {
  final BalanceRechargeAct act;

  PaymentAdapter(BalanceRechargeAct act, int layoutResId, List data) {
    super(layoutResId, data);
    this.act = act;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void convert(BaseViewHolder helper, Object item) {
    // The adapter is raw-typed, so each item must be a Payment or this cast fails.
    Payment payment = (Payment) item;
    bindPaymentItem(helper, payment);
  }

  protected void bindPaymentItem(BaseViewHolder helper, Payment payment) {

    helper.setText(R.id.tv_paymentName,payment.configTitle);
    helper.setText(R.id.tv_paymentDesc,payment.configDesc);

    ImageView ivLogo = helper.getView(R.id.iv_logo);
    ImageLoader.loadImage(act,ivLogo,payment.logo);

    // A tag with no matching badge gives resource 0.
    helper.setImageResource(R.id.iv_hot,act.getTipsLogoRes(payment.tipsLogo));
    // Both states are set because rows are recycled; after onPaymentItemClick moves the index to
    // 1, a full rebind leaves only row 1 checked.
    if (helper.getLayoutPosition() == act.selectedPaymentIndex) {
      helper.setChecked(R.id.cb_check_box,true);
    }else {
      helper.setChecked(R.id.cb_check_box,false);
    }
    //最后的特殊显示
    if (helper.getLayoutPosition() == act.payments.size() - 1) {
      // Reads act.payments, so that list must be the one the adapter holds; with three payments,
      // position 2 is the row that shows v_line1 and hides v_line2.
      helper.setVisible(R.id.v_line1, true);
      helper.setVisible(R.id.v_line2, false);
    }
  }
}
