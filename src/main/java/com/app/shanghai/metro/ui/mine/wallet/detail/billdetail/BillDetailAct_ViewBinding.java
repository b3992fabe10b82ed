/*
 * ButterKnife binding for the bill detail activity. The constructor looks up each bound view in
 * source and stores it in the activity's fields. It also wires the online-service item to the
 * activity's onClick through a debouncing listener. unbind reverses all of this, clearing the
 * fields and the listener, and can succeed only once per binding.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail.billdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

/**
 * Binds the views and the click handler of {@link BillDetailAct}.
 */
public class BillDetailAct_ViewBinding<T extends BillDetailAct> implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * Kept so unbind can remove the listener from the same view it was set on.
     */
    private View onlineServiceView;

    @UiThread
    public BillDetailAct_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has a different type. The string names the field in that message. Every lookup below
        // follows the same rule, so a layout change that drops or retypes one of these ids fails
        // as soon as binding starts.
        target.tvActPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_act_pay_amount, "field 'tvActPayAmount'", TextView.class);
        target.tvPreferentialAmount = Utils.findRequiredViewAsType(source, R.id.tv_preferential_amount, "field 'tvPreferentialAmount'", TextView.class);
        target.tvTradeType = Utils.findRequiredViewAsType(source, R.id.tv_trade_type, "field 'tvTradeType'", TextView.class);
        target.tvChannelCode = Utils.findRequiredViewAsType(source, R.id.tv_channel_code, "field 'tvChannelCode'", TextView.class);
        target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'tvOrderDesc'", TextView.class);
        target.tvTradeTime = Utils.findRequiredViewAsType(source, R.id.tv_trade_time, "field 'tvTradeTime'", TextView.class);
        target.tvOrderTradeNo = Utils.findRequiredViewAsType(source, R.id.tv_order_trade_no, "field 'tvOrderTradeNo'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
        target.tvPreferentialDesc = Utils.findRequiredViewAsType(source, R.id.tv_preferential_desc, "field 'tvPreferentialDesc'", TextView.class);
        target.layPreferential = Utils.findRequiredViewAsType(source, R.id.lay_preferential, "field 'layPreferential'", LinearLayout.class);
        target.layHead = Utils.findRequiredViewAsType(source, R.id.lay_head, "field 'layHead'", LinearLayout.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.layRefund = Utils.findRequiredViewAsType(source, R.id.lay_refund, "field 'layRefund'", LinearLayout.class);
        target.layMarketTemplate = Utils.findRequiredViewAsType(source, R.id.lay_market_template, "field 'layMarketTemplate'", LinearLayout.class);
        target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
        // A missing item_online_service also fails here. The string names the target method for
        // the error message.
        view = Utils.findRequiredView(source, R.id.item_online_service, "method 'onClick'");
        onlineServiceView = view;
        // The listener holds both this binding and the activity, and calls the activity's onClick.
        view.setOnClickListener(new BillDetailClickListener(this, target));
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the activity's references to its views. Code that reads them
        // after unbinding sees null.
        target.tvActPayAmount = null;
        target.tvPreferentialAmount = null;
        target.tvTradeType = null;
        target.tvChannelCode = null;
        target.tvOrderDesc = null;
        target.tvTradeTime = null;
        target.tvOrderTradeNo = null;
        target.tvCreateTime = null;
        target.tvType = null;
        target.tvAmount = null;
        target.tvDesc = null;
        target.textView8 = null;
        target.tvPreferentialDesc = null;
        target.layPreferential = null;
        target.layHead = null;
        target.tvNotice = null;
        target.layRefund = null;
        target.layMarketTemplate = null;
        target.tvRefundAmount = null;


        // Removing the listener means taps after unbinding no longer reach the activity.
        onlineServiceView.setOnClickListener(null);
        onlineServiceView = null;
        // Cleared last; this marks the binding as used up for the check at the top.
        this.target = null;
    }
}
