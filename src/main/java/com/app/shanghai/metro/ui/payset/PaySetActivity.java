/*
 * Hosts the payment-settings screen with two lists: merchants on top and pay channels below. Each
 * resume starts both loads on the presenter. showPayTypes and showMerchants store the results, and
 * bindMerchantPayTypes merges them once both are present, copying the default channel into
 * merchant 100002 and saving it to the user settings. Tapping a channel row requests storage
 * permission and then opens that channel, while merchant taps go through QrMarchantClickListener
 * and its dialogs. Events carrying a CountHolder choose which follow-up page or registration to
 * start.
 */
package com.app.shanghai.metro.ui.payset;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.output.MetropayType;
import com.app.shanghai.metro.output.QrMarchant;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.utils.StringUtils;
import com.app.shanghai.metro.widget.MessageDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaySetActivity extends BaseActivity implements PaySetContract.PaySetView {

    @Inject
    PaySetPresenterImpl presenter;

    /**
     * Package-private because QrMarchantClickListener reads it. It is null until the first
     * showPayTypes, and it is the same list object handed to payAdapter and to PaySetDiaolog.
     */
    List<MetropayType> payTypes;
    private List<QrMarchant> merchants;

    private BaseQuickAdapter<QrMarchant, BaseViewHolder> topAdapter;
    private BaseQuickAdapter<MetropayType, BaseViewHolder> payAdapter;

    @BindView(com.app.shanghai.metro.R.id.recy_payset) RecyclerView recyPaySet;
    @BindView(com.app.shanghai.metro.R.id.txt_1) TextView txt1;
    @BindView(com.app.shanghai.metro.R.id.txt_2) TextView txt2;
    @BindView(com.app.shanghai.metro.R.id.recy_top_payset) RecyclerView recyTopPayset;

    public PaySetActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return com.app.shanghai.metro.R.layout.activity_payset;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(com.app.shanghai.metro.R.string.metroPayset));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    /**
     * 在显示区域
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Both loads restart on every resume, so changes made on other pages appear on return. The
        // analytics page start here pairs with the page end in onPause.
        presenter.loadPayTypes();
        presenter.loadMerchantList();
        MobclickAgent.onPageStart("paymentMethodsManagement");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("paymentMethodsManagement");
        MobclickAgent.onPause(this);
    }

    /**
     * Created in initView. The pay list requests permission through it, while
     * QrMarchantClickListener only checks isGranted.
     */
    RxPermissions permissions;

    @Override
    public void initView() {
        permissions = new RxPermissions(this);
        topAdapter = new QrMarchantAdapter(this, com.app.shanghai.metro.R.layout.item_top_payset);
        recyTopPayset.setLayoutManager(new LinearLayoutManager(this));
        recyTopPayset.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new QrMarchantClickListener(this));

        payAdapter = new MetropayTypeAdapter(this, com.app.shanghai.metro.R.layout.item_pay_set, new ArrayList<MetropayType>());
        recyPaySet.setLayoutManager(new LinearLayoutManager(this));
        recyPaySet.setAdapter(payAdapter);
        payAdapter.setOnItemClickListener(PermissionItemClickListener.create(this));

        // 在列表下方添加支付通道切换准则说明
        LinearLayout parent = (LinearLayout) recyPaySet.getParent();
        TextView titleTv = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleTv.setTextAppearance(this, com.app.shanghai.metro.R.style.text_font_gray_6);
        titleTv.setBackgroundResource(R.color.bg_white);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setPadding(0, DensityUtil.dp2px(this, 12), 0, 0);
        titleTv.setLayoutParams(layoutParams);
        titleTv.setText("支付通道切换准则");
        parent.addView(titleTv);
        TextView textView = new TextView(this);
        textView.setTextAppearance(this, com.app.shanghai.metro.R.style.text_font_gray_8);
        textView.setBackgroundResource(R.color.bg_white);
        textView.setPadding(DensityUtil.dp2px(this, 8), DensityUtil.dp2px(this, 5), DensityUtil.dp2px(this, 8), DensityUtil.dp2px(this, 10));
        textView.setLayoutParams(layoutParams);
        textView.setText(" 支付通道切换准则将于2018年6月18日起生效。\n" +
                "1. 72小时申请与审核准则，会员每次申请切换支付通道需等待72小时审核周期。\n" +
                "2. 7天切换时效：审核通过后用户可切换渠道，若7天内未切换审核将失效，需要重新提交审核。\n" +
                "3. 审核期间会员可继续使用原支付通道刷码乘车。\n" +
                "4. 账号信息保密原则：支付通道切换申请审批期间，会员需严格保密个人账号信息， 避免因个人账号信息泄露致使审批无法通过。\n" +
                "会员发起申请视为默认遵守以上规定。");
        parent.addView(textView);
    }


    void requestStoragePermission(BaseQuickAdapter adapter, View view, int position) {
        // The consumer receives one Boolean, true when the permission is granted; the tapped view
        // is not used further.
        permissions.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(PermissionResultConsumer.create(this, adapter, position));
    }

    /**
     * A denied result does nothing. A missing item or an empty code reloads the list instead of
     * opening a channel. position was captured at tap time, so the item read is whatever sits at
     * that index when the result arrives.
     */
    void handlePermissionResult(BaseQuickAdapter adapter, int position, Boolean result) {
        if (result) {
            MetropayType type = (MetropayType) adapter.getItem(position);
            if (type == null || TextUtils.isEmpty(type.code)) {
                presenter.loadPayTypes();
            } else {
                presenter.openPayType(type, this);
            }
        }
    }

    /**
     * Runs on the main thread. Counts 1 and 3 open the same page with arguments 1 and 2, count 2
     * registers the unionmetropay code, and any other count is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSureSuccess(Payloads.CountHolder holder) {
        if (holder.count == 1) {
            Navigator.startPayOpen(this, 1);
        } else if (holder.count == 2) {
            presenter.registerUnionPay("unionmetropay");
        } else if (holder.count == 3) {
            Navigator.startPayOpen(this, 2);
        }
    }

    @Override
    public void initData() {
        txt1.setVisibility(View.GONE);
        txt2.setVisibility(View.GONE);
    }


    @Override
    public void onNetChange() {
        super.onNetChange();
        // Only the pay types are reloaded on a network change, not the merchant list.
        presenter.loadPayTypes();
    }

    /**
     * A non-empty value makes a tap on merchant 100002 show this text instead of the channel
     * picker; it is replaced on each showPayTypes.
     */
    String tipText = "";

    @Override
    public void showPayTypes(ArrayList<MetropayType> list, String tipText) {
        // The two loads can finish in either order. bindMerchantPayTypes waits until both payTypes
        // and merchants are set.
        this.payTypes = list;
        this.tipText = tipText;
        payAdapter.setNewData(list);
        bindMerchantPayTypes();
    }

    @Override
    public void openUnionPage(String result) {
        if (!TextUtils.isEmpty(result)) {
            Navigator.startWebView(this, "", result);
        }
    }

    @Override
    public void showError(String errorMsg) {

        // A single-button dialog whose confirm label is set to the I_know string after it is
        // shown.
        MessageDialog dialog = new MessageDialog(this, getString(com.app.shanghai.metro.R.string.hint), errorMsg, false, null);
        dialog.showDialog().setSureValue(getString(com.app.shanghai.metro.R.string.I_know));
    }

    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }

    @Override
    public void showMerchants(List<QrMarchant> merchants1) {
        this.merchants = merchants1;
        bindMerchantPayTypes();
    }


    /**
     * Only merchant 100002 changes. It takes the configName of the default pay type, and that
     * type's code is stored as the user's pay type. Every default found is applied in turn, so if
     * two are marked default the last one wins. Example: for [metropay, unionmetropay(default)],
     * configName becomes unionmetropay's name, unionmetropay is stored, TicketType is removed and
     * 100002 is saved as the QR type. With metropay as the default, only the first two steps
     * happen. With no default, configName stays as received.
     */
    public void bindMerchantPayTypes() {
        if (merchants != null && payTypes != null) {
            for (QrMarchant marchant : merchants) {
                if (StringUtils.equals(marchant.merchantId, "100002")) {
                    for (MetropayType type : payTypes) {
                        if (type.isDefault) {
                            marchant.configName = type.configName;
                            AppUserInfoUitl.getInstance().setMetropayType(type.code);
                            if (!StringUtils.equals(type.code, "metropay")) {
                                SharePreferenceUtils.remove("TicketType");
                                AppUserInfoUitl.getInstance().saveCurrentQrType("100002");
                            }
                        }
                    }
                }
            }
            // Runs only once both lists are present, so the top list gets no data before that.
            topAdapter.setNewData(merchants);
        }
    }


}
