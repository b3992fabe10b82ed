/*
 * Shows the detail of one wallet bill. initData reads the bill passed in the intent, asks the
 * presenter for its detail, and sets the type icon, texts and layout by order type. The three
 * cases are recharge, trip charge, and every other type, which gets the refund layout.
 * showBillDetail renders the detail response: amounts, trade fields and the market-template
 * deductions. It uses formatAmount to sign amounts by order type. Both methods read assetsFlow, so
 * initData must have set it before they are called.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail.billdetail;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.UserAssetsFlowModel;
import com.app.shanghai.metro.output.UserFlowDetailResq;
import com.app.shanghai.metro.utils.JsonUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class BillDetailAct extends BaseActivity implements BillDetailContract.View2 {

    @BindView(R.id.tv_act_pay_amount)
    TextView tvActPayAmount;//实付金额/退款金额
    @BindView(R.id.tv_preferential_amount)
    TextView tvPreferentialAmount;//优惠金额
    @BindView(R.id.tv_trade_type)
    TextView tvTradeType;//交易类型
    @BindView(R.id.tv_channel_code)
    TextView tvChannelCode;//支付渠道
    @BindView(R.id.tv_order_desc)
    TextView tvOrderDesc;//订单描述
    @BindView(R.id.tv_trade_time)
    TextView tvTradeTime;//交易时间
    @BindView(R.id.tv_order_trade_no)
    TextView tvOrderTradeNo;//交易号
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;//订单时间
    @BindView(R.id.tv_type)
    TextView tvType;//类型
    @BindView(R.id.tv_amount)
    TextView tvAmount;//金额
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.tv_preferential_desc)
    TextView tvPreferentialDesc;//优惠描述
    @BindView(R.id.lay_preferential)
    LinearLayout layPreferential;//优惠布局
    @BindView(R.id.lay_head)
    LinearLayout layHead;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.lay_refund)
    LinearLayout layRefund;
    @BindView(R.id.lay_market_template)
    LinearLayout layMarketTemplate;

    @BindView(R.id.tv_refund_amount)
    TextView tvRefundAmount;//退款金额
    /**
     * Filled through the data service component in initInjector. setPresenter dereferences it, so
     * injection has to come first or a NullPointerException follows.
     */
    BillDetailPresenter presenter;

    /**
     * The bill handed over from the list screen. formatAmount and showBillDetail use its order
     * type to choose signs and layout.
     */
    private UserAssetsFlowModel assetsFlow;

    public BillDetailAct() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Opens the online customer-service web page. ButterKnife routes the tap here through a
     * debouncing listener.
     */
    @OnClick({R.id.item_online_service})
    void onClick(View view) {
        Navigator.openWebPage(this, "", "https://cschat-ccs.aliyun.com/h5portal.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID");
    }


    @Override
    public int getContentLayout() {
        return R.layout.act_bill_detail;
    }

    @Override
    public void initInjector() {
        // Sets presenter; without this step setPresenter throws NullPointerException.
        getDataServiceComponent().inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.bill_detail_title));
    }


    @Override
    public BasePresenter setPresenter() {
        // Attaching the view gives the presenter this activity as its target for showBillDetail
        // and showToast2.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause, so the analytics page time for this screen spans from
        // resume to pause.
        MobclickAgent.onPageStart("billDetail");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("billDetail");
        MobclickAgent.onPause(this);
    }

    @Override
    public void initData() {
        // The intent data must be a UserAssetsFlowModel. A null result throws NullPointerException
        // on the next line.
        assetsFlow = (UserAssetsFlowModel) Navigator.getIntentData(this);
        // Requests the detail by the bill's flow id. showBillDetail is the view method that
        // renders that response.
        presenter.loadBillDetail(assetsFlow.assetsFlowId);
        Drawable drawable;
        // Same three-way split as the list adapters: BALA_RECHAR or PLED_RECHAR is a recharge, and
        // TICK_CHAR is a trip charge. Anything else, null included, gets the refund layout.
        if (TextUtils.equals("BALA_RECHAR", assetsFlow.orderType) ||
                TextUtils.equals("PLED_RECHAR", assetsFlow.orderType)) {
            drawable = getResources().getDrawable(R.drawable.bus_bill_ic_recharge);
            tvType.setText(getString(R.string.item_title_buy_card));
            tvDesc.setText(getString(R.string.curr_pay_amount));
        } else if (TextUtils.equals("TICK_CHAR", assetsFlow.orderType)) {
            drawable = getResources().getDrawable(R.drawable.bill_ic_consume);
            tvType.setText(getString(R.string.str_trip_consum));
            tvDesc.setText(getString(R.string.act_pay_amount));


        } else {
            drawable = getResources().getDrawable(R.drawable.bill_ic_refund);
            tvType.setText(getString(R.string.item_title_refunds));
            // Refund layout: it relabels the preferential row, hides that row's amount and the
            // head block, shows the refund block, and moves the preferential block 30 dp down.
            textView8.setText(getString(R.string.preferential_amount));
            tvPreferentialDesc.setText(getString(R.string.preferential_cause));
            tvDesc.setText(getString(R.string.act_pay_amount));
            tvPreferentialDesc.setGravity(Gravity.CENTER);
            tvPreferentialAmount.setVisibility(View.GONE);
            layHead.setVisibility(View.GONE);
            layRefund.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) layPreferential.getLayoutParams()).topMargin = DensityUtil.dp2px(this, 30);
        }
        // setCompoundDrawables draws with the drawable's own bounds, unlike
        // setCompoundDrawablesWithIntrinsicBounds. A freshly loaded drawable has empty bounds, so
        // without this line the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvType.setCompoundDrawables(drawable, null, null, null);
    }


    /**
     * 金额加号减号
     */
    public String formatAmount(String amount1) {
        // Double.valueOf throws NumberFormatException on a non-numeric string and
        // NullPointerException on null.
        double orderAmount = Double.valueOf(amount1);
        // Recharge types get "+". TICK_CHAR, BALA_REFUND and PLED_REFUND get "-", and every other
        // type gets no sign. For example, "3.5" with TICK_CHAR gives "-3.50", and "3.5" with
        // OTHER_REFUND gives "3.50". String.format uses the default locale for the decimal
        // separator.
        String amount = TextUtils.equals("BALA_RECHAR", assetsFlow.orderType) ?
                String.format("+%.2f", orderAmount) :
                TextUtils.equals("PLED_RECHAR", assetsFlow.orderType) ?
                        String.format("+%.2f", orderAmount) :
                        TextUtils.equals("TICK_CHAR", assetsFlow.orderType) ?
                                String.format("-%.2f", orderAmount) :
                                TextUtils.equals("BALA_REFUND", assetsFlow.orderType) ?
                                        String.format("-%.2f", orderAmount) :
                                        TextUtils.equals("PLED_REFUND", assetsFlow.orderType) ?
                                                String.format("-%.2f", orderAmount) :
                                                TextUtils.equals("OTHER_REFUND", assetsFlow.orderType) ?
                                                        String.format("%.2f", orderAmount) :
                                                        String.format("%.2f", orderAmount);
        return amount;
    }

    @Override
    public void showBillDetail(UserFlowDetailResq userFlowDetailResq) {
        // A null response, or one without orderDetail, leaves every field as initData set it.
        if (userFlowDetailResq != null && userFlowDetailResq.orderDetail != null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View view;
            TextView textView;
            TextView textView2;
            if (TextUtils.equals("BALA_RECHAR", assetsFlow.orderType) ||
                    TextUtils.equals("PLED_RECHAR", assetsFlow.orderType)) {
                // For recharges the plain figure is the actual paid amount and the signed figure
                // is the order amount. The other two branches swap these two. Math.abs keeps the
                // plain figure unsigned whatever sign the server sends.
                tvActPayAmount.setText(String.format("%.2f", Math.abs(Double.valueOf(userFlowDetailResq.orderDetail.actPayAmount))));
                tvAmount.setText(formatAmount(userFlowDetailResq.orderDetail.orderAmount));

            } else if (TextUtils.equals("TICK_CHAR", assetsFlow.orderType)) {
                tvActPayAmount.setText(String.format("%.2f", Math.abs(Double.valueOf(userFlowDetailResq.orderDetail.orderAmount))));
                tvAmount.setText(formatAmount(userFlowDetailResq.orderDetail.actPayAmount));

            } else {
                tvActPayAmount.setText(String.format("%.2f", Math.abs(Double.valueOf(userFlowDetailResq.orderDetail.orderAmount))));
                tvAmount.setText(formatAmount(userFlowDetailResq.orderDetail.actPayAmount));
                // Refunds also show the signed order amount in the refund block that initData made
                // visible.
                tvRefundAmount.setText(formatAmount(userFlowDetailResq.orderDetail.orderAmount));
            }
            tvTradeType.setText(userFlowDetailResq.orderDetail.tradeType);
            tvChannelCode.setText(userFlowDetailResq.orderDetail.channelCode);
            tvOrderDesc.setText(userFlowDetailResq.orderDetail.orderDesc);
            tvTradeTime.setText(userFlowDetailResq.orderDetail.tradeTime);
            tvOrderTradeNo.setText(userFlowDetailResq.orderDetail.orderTradeNo);
            tvOrderTradeNo.setTextIsSelectable(true);//允许复制交易号
            tvCreateTime.setText(userFlowDetailResq.orderDetail.createTime);
            // contains throws NullPointerException if orderType is null, unlike the TextUtils
            // checks above. Any type containing "REFUND" reveals the preferential block.
            if (assetsFlow.orderType.contains("REFUND")) {
                layPreferential.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(userFlowDetailResq.orderDetail.marketTemplate)) {
                // marketTemplate is read as a JSON object mapping a description to an amount
                // string. One row from item_bill_detail_add is appended to layMarketTemplate for
                // each entry whose amount is not zero.
                Map<String, String> sMap = JsonUtil.jsonToObject(userFlowDetailResq.orderDetail.marketTemplate, Map.class);
                for (Map.Entry<String, String> entry : sMap.entrySet()) {
                    String amount = entry.getValue();
                    // Zero amounts are skipped. With {"A":"0","B":"1.5"}, only B gets a row,
                    // showing "B" and "-1.50".
                    if (Double.valueOf(amount) != 0) {
                        view = inflater.inflate(R.layout.item_bill_detail_add, null);
                        textView = (TextView) view.findViewById(R.id.tv_template_desc);
                        textView2 = (TextView) view.findViewById(R.id.tv_template_amount);
                        textView.setText(entry.getKey());
                        // Shown as a deduction in every case: Math.abs drops any incoming sign,
                        // then "-" is prepended.
                        textView2.setText("-" + String.format("%.2f", Math.abs(Double.valueOf(amount))));
                        layMarketTemplate.addView(view);

                    }
                }
            }
        }

    }

    @Override
    public void showToast2(String msg) {
        // Messages from the presenter are shown through the base activity's showMsg.
        showMsg(msg);
    }
}
