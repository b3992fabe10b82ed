/*
 * Screen that lists the debit modes and runs the signing and charge-back flows through
 * DebitModePresenter. initView wires the list adapter and its click listener, and initData loads
 * the travel types. Every onResume reloads the account info, and once Alipay has been launched it
 * also queries the charge-back status. The presenter calls back through the View2 methods to fill
 * the list, launch the external app or show a dialog, and the small listener classes route dialog
 * buttons back here or to the presenter.
 */
package com.app.shanghai.metro.ui.mine.wallet.debitmode;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.HorizontalDivider;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.MetroPayAccountInfo;
import com.app.shanghai.metro.output.TravelTypeModel;
import com.app.shanghai.metro.output.TravelTypeRes;
import com.app.shanghai.metro.widget.MessageChargeBackDialog;
import com.app.shanghai.metro.widget.MessageDialog;
import com.app.shanghai.metro.widget.NoticeMessageUtil;
import com.app.shanghai.metro.widget.SelectDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DebitModeActivity extends BaseActivity implements DebitModeContract.View2, SelectDialog.SelectDialogListener {
    /**
     * Set by DebitModeActivity_MembersInjector when initInjector runs; it is package-private, so
     * the injector and the listener classes in this package read or set it directly.
     */
    DebitModePresenter presenter;
    @BindView(R.id.recy_debit)
    RecyclerView recyDebit;
    private BaseQuickAdapter<TravelTypeModel, BaseViewHolder> adapter;


    /**
     * Latest account delivered by AccountInfoSubscriber. It is null until the first load succeeds,
     * and while it is null or its balance is empty, onItemClick reloads it instead of checking the
     * balance.
     */
    private MetroPayAccountInfo accountInfo;
    /**
     * Set at the start of openAlipayApp, even when the app turns out to be missing, and never
     * reset here, so every later onResume also queries the charge-back status.
     */
    private boolean returnedFromAlipay;

    public DebitModeActivity() {
        // Never runs; only keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.acitivity_debit_mode;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void initView() {

        adapter = new TravelTypeAdapter(this, R.layout.item_travel_type, new ArrayList<>());
        recyDebit.setLayoutManager(new LinearLayoutManager(this));
        recyDebit.addItemDecoration(new HorizontalDivider(getResources().getDrawable(R.drawable.list_line)));
        recyDebit.setAdapter(adapter);
        adapter.setOnItemClickListener(new TravelTypeClickListener(this));
    }

    @Override
    public void initData() {
        presenter.loadTravelTypes("metro://alipaycredit");
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.str_debit_title));
        setActivityRight(getString(R.string.str_freq_problem), new HelpClickListener(this));

    }

    @Override
    public void showTravelTypes(TravelTypeRes travelTypeRes) {
        adapter.setNewData(travelTypeRes.travelTypeList);
    }

    @Override
    public void openAlipayApp(String sign_param) {
        returnedFromAlipay = true;
        // Installation is tested by resolving an activity for the alipays scheme; when none is
        // found, a dialog offers the website instead through OpenWebListener.
        if (isAlipayInstalled()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The sign parameter, which is the selected type's creditAuthLink, is appended to the
            // query as sign_params.
            String url = "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" + sign_param;
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } else {
            new MessageDialog(this, getString(R.string.message_hint), getString(R.string.um_alipay_isnot_installed),
                    true, OpenWebListener.create(this)).show();
        }
    }

    /**
     * 打开支付宝网站
     */
    void openAlipayWebsite() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://m.alipay.com"));
        startActivity(intent);
    }

    @Override
    public void showDebitActions() {
        // options is rebuilt from the resource array on every call; SelectDialog reports the
        // chosen row to onItemClick because this activity is passed as its listener.
        options = Arrays.asList(getResources().getStringArray(R.array.debit_action_choices));
        SelectDialog dialog = new SelectDialog(DebitModeActivity.this, R.style.dialog,
                DebitModeActivity.this, options);
        dialog.show();
    }

    private List<String> options;

    @Override
    public void showChargeBackDialog() {
        NoticeMessageUtil.getInstance().showChargeBackDialog(this, ServicePageListener.create(this));
    }

    /**
     * 打开客服页面
     */
    void openServicePage() {
        Navigator.openServicePage(this, "");
    }

    @Override
    public void showTravelRecordNotice() {
        // No listener is passed, so confirming this notice starts nothing further.
        new MessageDialog(this, getString(R.string.message_hint), getString(R.string.has_debacle_travel),
                false, null).show();
    }

    @Override
    public void showChargeBackConfirm() {
        // Confirming this dialog reaches presenter.applyChargeBack through
        // ChargeBackConfirmListener.
        new MessageChargeBackDialog(this, getString(R.string.charge_hint_title),
                getString(R.string.charge_hint_message), true, new ChargeBackConfirmListener(this)).show();
    }

    @Override
    public void showAccountInfo(MetroPayAccountInfo metroPayAccountInfo) {
        this.accountInfo = metroPayAccountInfo;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so accountInfo is refreshed each time the user comes back to the
        // screen.
        presenter.loadAccountInfo();//刷新余额
        //友盟统计
        MobclickAgent.onPageStart("paymentChannel");
        MobclickAgent.onResume(this);
        if (returnedFromAlipay) {
            presenter.queryChargeBackStatus();//判断是否需要更新界面
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd("paymentChannel");
        MobclickAgent.onPause(this);
    }

    @Override
    public void showToast2(String content) {
        showMsg(content);
    }

    @Override
    public BasePresenter setPresenter() {
        // presenter is dereferenced here, so injection must already have happened when this is
        // called.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String item = (String) parent.getItemAtPosition(position);
        // Only the charge-back choice is handled, matched by its text against the string resource;
        // any other choice does nothing.
        if (item.equals(getResources().getString(R.string.debit_action_revingbond))) {
            // With a known balance the presenter picks the dialog to show; otherwise the account
            // is reloaded and the user has to choose again.
            if (accountInfo != null && !TextUtils.isEmpty(accountInfo.accountBalance)) {
                presenter.checkBalance(this, accountInfo.accountBalance);
            } else {
                presenter.loadAccountInfo();
            }
        }
    }


    private boolean isAlipayInstalled() {
        PackageManager manager = getPackageManager();
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse("alipays://"));
        List<ResolveInfo> list = manager.queryIntentActivities(action, PackageManager.GET_RESOLVED_FILTER);
        return list != null && list.size() > 0;
    }
}
