/*
 * Wires MyWalletAct to its inflated layout: the constructor looks up each required view under the
 * source root, stores it in the activity's fields, and gives ten clickable views debounced
 * listeners that all call the activity's onViewClicked. References to those ten views are kept in
 * this object so unbind can detach their listeners later. unbind nulls the activity's view fields
 * and this object's references, and a second unbind call throws. The constructor is annotated to
 * run on the UI thread.
 */
package com.app.shanghai.metro.ui.mine.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class MyWalletAct_ViewBinding<T extends com.app.shanghai.metro.ui.mine.wallet.MyWalletAct> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the binding as cleared.
   */
  protected T target;

  /**
   * This and the nine fields below hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View pledgeAmountView;

  private View bankCardView;

  private View repaymentView;

  private View helpCenterView;

  private View logoutView;

  private View balanceView;

  private View sequenceWayView;

  private View debitModeView;

  private View topActionView;

  private View balanceQrView;

  @UiThread
  public MyWalletAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvOpenName = Utils.findRequiredViewAsType(source, R.id.tv_open_name, "field 'tvOpenName'", TextView.class);
    target.ivPayBgc = Utils.findRequiredViewAsType(source, R.id.iv_pay_bgc, "field 'ivPayBgc'", ImageView.class);
    target.tvAccountId = Utils.findRequiredViewAsType(source, R.id.tv_account_id, "field 'tvAccountId'", TextView.class);
    // A view that is both a field and a click target is found once untyped, cast for the field,
    // saved for unbind and given its listener; the same four steps repeat for each such layout
    // below.
    view = Utils.findRequiredView(source, R.id.lay_pledge_amount, "field 'layPledgeAmount' and method 'onViewClicked'");
    target.layPledgeAmount = Utils.castView(view, R.id.lay_pledge_amount, "field 'layPledgeAmount'", LinearLayout.class);
    pledgeAmountView = view;
    view.setOnClickListener(new PledgeAmountClickListener(this, target));
    target.layAccountId = Utils.findRequiredViewAsType(source, R.id.lay_account_id, "field 'layAccountId'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_bank_card, "field 'layBankCard' and method 'onViewClicked'");
    target.layBankCard = Utils.castView(view, R.id.lay_bank_card, "field 'layBankCard'", LinearLayout.class);
    bankCardView = view;
    view.setOnClickListener(new BankCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lay_repayment, "field 'layRepayment' and method 'onViewClicked'");
    target.layRepayment = Utils.castView(view, R.id.lay_repayment, "field 'layRepayment'", LinearLayout.class);
    repaymentView = view;
    view.setOnClickListener(new RepaymentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lay_help_center, "field 'layHelpCenter' and method 'onViewClicked'");
    target.layHelpCenter = Utils.castView(view, R.id.lay_help_center, "field 'layHelpCenter'", LinearLayout.class);
    helpCenterView = view;
    view.setOnClickListener(new HelpCenterClickListener(this, target));
    // The logout button has no activity field; it is found only to attach a listener and is saved
    // so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    logoutView = view;
    // An inline debounced listener instead of a named class, with the same effect of forwarding
    // the clicked view to onViewClicked.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_balance, "field 'layBalance' and method 'onViewClicked'");
    target.layBalance = Utils.castView(view, R.id.lay_balance, "field 'layBalance'", LinearLayout.class);
    balanceView = view;
    view.setOnClickListener(new BalanceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lay_sequence_way, "field 'laySequenceWay' and method 'onViewClicked'");
    target.laySequenceWay = Utils.castView(view, R.id.lay_sequence_way, "field 'laySequenceWay'", LinearLayout.class);
    sequenceWayView = view;
    view.setOnClickListener(new SequenceWayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lay_debit_mode, "field 'layDebitMode' and method 'onViewClicked'");
    target.layDebitMode = Utils.castView(view, R.id.lay_debit_mode, "field 'layDebitMode'", LinearLayout.class);
    debitModeView = view;
    view.setOnClickListener(new DebitModeClickListener(this, target));
    // Looked up as plain View, so no cast or type check applies to these six.
    target.viewRepayment = Utils.findRequiredView(source, R.id.view_repayment, "field 'viewRepayment'");
    target.viewBankCard = Utils.findRequiredView(source, R.id.view_bank_card, "field 'viewBankCard'");
    target.viewHelpCenter = Utils.findRequiredView(source, R.id.view_help_center, "field 'viewHelpCenter'");
    target.viewBalance = Utils.findRequiredView(source, R.id.view_balance, "field 'viewBalance'");
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewDebitMode = Utils.findRequiredView(source, R.id.view_debit_mode, "field 'viewDebitMode'");
    target.tvCardTips = Utils.findRequiredViewAsType(source, R.id.tv_card_tips, "field 'tvCardTips'", TextView.class);
    target.slideImageView = Utils.findRequiredViewAsType(source, R.id.slideimageview, "field 'slideImageView'", ConvenientBanner.class);
    // Like logout, top_action and lay_balance_qr have no activity field and are kept only for
    // their listeners.
    view = Utils.findRequiredView(source, R.id.top_action, "method 'onViewClicked'");
    topActionView = view;
    view.setOnClickListener(new TopActionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lay_balance_qr, "method 'onViewClicked'");
    balanceQrView = view;
    view.setOnClickListener(new ContentActionClickListener(this, target));
    // Never runs, since Boolean.FALSE unboxes to false; it only keeps a ClassVerifier reference.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null, because the first call sets it last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the activity's view fields so they no longer point into the released layout.
    target.tvOpenName = null;
    target.ivPayBgc = null;
    target.tvAccountId = null;
    target.layPledgeAmount = null;
    target.layAccountId = null;
    target.layBankCard = null;
    target.layRepayment = null;
    target.layHelpCenter = null;
    target.layBalance = null;
    target.laySequenceWay = null;
    target.layDebitMode = null;
    target.viewRepayment = null;
    target.viewBankCard = null;
    target.viewHelpCenter = null;
    target.viewBalance = null;
    target.viewLine = null;
    target.viewDebitMode = null;
    target.tvCardTips = null;
    target.slideImageView = null;

    // Each view drops its listener, which holds the activity, before this binding drops the view
    // itself.
    pledgeAmountView.setOnClickListener(null);
    pledgeAmountView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
    repaymentView.setOnClickListener(null);
    repaymentView = null;
    helpCenterView.setOnClickListener(null);
    helpCenterView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
    sequenceWayView.setOnClickListener(null);
    sequenceWayView = null;
    debitModeView.setOnClickListener(null);
    debitModeView = null;
    topActionView.setOnClickListener(null);
    topActionView = null;
    balanceQrView.setOnClickListener(null);
    balanceQrView = null;

    // Set last so the null check above stays accurate only after every field has been cleared.
    this.target = null;
  }
}
