/*
 * Drives the pay-method part of a ride-opening flow. Based on its argument, it asks the presenter
 * for a deposit amount, a pay-method list or a pay result. The presenter calls back into the view
 * methods here, which switch between three panels: the method list, the deposit panel and the
 * success panel. One RecyclerView is shared by two adapters, so whichever list arrived last is the
 * one shown. Row and button clicks go back to the presenter or open other screens. pendingAction
 * records what onResume must reload on return, and closeRequested with shouldFinish decide whether
 * closing finishes the activity at once or first cancels the payment.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.sdk.app.PayTask;
import com.app.shanghai.library.widget.HorizontalDivider;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseFragment;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.PayResult;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.app.shanghai.metro.output.Amounts;
import com.app.shanghai.metro.output.AmountsListRes;
import com.app.shanghai.metro.output.MetropayType;
import com.app.shanghai.metro.output.MetropayTypeRes;
import com.app.shanghai.metro.output.TravelTypeModel;
import com.app.shanghai.metro.output.TravelTypeRes;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.BuriedPointUtil;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.widget.MessageDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayTypeFragment extends BaseFragment implements OpenSureContract.OpenSureContractView {
    @BindView(R.id.llTopupLayout)
    LinearLayout mPayTypeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvTopupRechargeSuper)
    FrameLayout mPledgeLayout;
    @BindView(R.id.tvTopupRechargeSuperForEnd)
    LinearLayout mSuccessLayout;
    @BindView(R.id.fl_preferential_icon)
    FrameLayout flPreferentialTop;
    @BindView(R.id.tvPayTitle)
    TextView tvPayTitle;
    @BindView(R.id.tvPreferential)
    TextView tvPreferential;
    @BindView(R.id.tvPreferential_top)
    TextView tvPreferentialTop;
    @BindView(R.id.tvRechargeValue)
    TextView mTvRechargeValue;
    @BindView(R.id.tvRechargeTips)
    TextView mTvRechargeTips;
    @BindView(R.id.tvNextButton)
    Button mTvSubmit;
    @Inject
    PayTypePresenter presenter;
    /**
     * Both lists start null and are filled only by showTravelTypes and showMetropayTypes. The
     * click handlers index into them, so a row click assumes the matching show method has already
     * run.
     */
    private ArrayList<TravelTypeModel> travelTypes;
    private ArrayList<MetropayType> metroPayTypes;
    private BaseQuickAdapter<TravelTypeModel, BaseViewHolder> travelAdapter;
    private BaseQuickAdapter<MetropayType, BaseViewHolder> metroPayAdapter;

    /**
     * Read from the "argument" bundle entry by handleArguments. loadData branches on it, and
     * onResume passes it to fetchMetropayTypes.
     */
    private String argumentValue;
    /**
     * First entry of the last amounts list. A non-null value switches the next button from polling
     * to fetching travel types, and showPayResult reads its amount.
     */
    private Amounts amount;
    /**
     * What onResume redoes after the user returns: 1 refetches pay-method types, 2 refreshes the
     * whole page, and any other value (0 is set after a count of 1) does nothing. It is set by
     * showTip, markUnionPending, onSureSuccess and a CREDIT row click.
     */
    private int pendingAction;
    /**
     * Set once the close button is pressed. If shouldFinish was false at that moment, a later
     * setRefreshing(true) finishes the activity instead.
     */
    private boolean closeRequested;
    /**
     * True once closing may finish the activity directly. setPayEnabled(false) sets it, and every
     * setRefreshing call overwrites it with its argument.
     */
    private boolean shouldFinish;

    public PayTypeFragment() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * handleArguments reads the string back under the same "argument" key. "payset" and "wechat"
     * are the values loadData treats specially; any other value falls through to a pay-result
     * query.
     */
    public static PayTypeFragment newInstance(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("argument", str);
        PayTypeFragment alipayFragment = new PayTypeFragment();
        alipayFragment.setArguments(bundle);
        return alipayFragment;
    }

    @Override
    public int getLayoutId() {
        return 604242117;
    }

    @Override
    public void initData() {
        ((DataServiceComponent) getComponent(DataServiceComponent.class)).inject(this);
    }

    /**
     * Relies on initData having already injected presenter; otherwise attachView is called on
     * null.
     */
    @Override
    public BasePresenter createPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    /**
     * Reloading here covers returning from a web page, an external app or the confirm screen.
     * pendingAction is not reset, so every later resume repeats the same reload until something
     * else changes it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pendingAction == 1) {
            presenter.fetchMetropayTypes(argumentValue);
        } else if (pendingAction == 2) {
            presenter.refreshPage();
        }
    }

    public void retryLoad() {
        presenter.refreshPage();
    }

    @Override
    public void handleArguments(Bundle bundle) {
        if (bundle != null) {
            argumentValue = bundle.getString("argument");
        }
    }

    /**
     * travelTypes is still null here, so the travel adapter starts empty. Both adapters use the
     * same row layout and are attached to the RecyclerView only when their data arrives.
     */
    @Override
    public void initViews(View view) {
        travelAdapter = new TravelTypeAdapter(this, 604242205, travelTypes);
        travelAdapter.setOnItemClickListener(this::onTravelTypeClick);
        metroPayAdapter = new MetropayTypeAdapter(this, 604242205, metroPayTypes);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(new HorizontalDivider(getResources().getDrawable(604111235)));
        metroPayAdapter.setOnItemClickListener(this::onMetroPayTypeClick);
    }

    @OnClick({R.id.tvNextButton, R.id.btnCloseButton, R.id.tvSetPayEnable})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // If shouldFinish is already true, the activity closes immediately. Otherwise the
            // payment is cancelled, and closeRequested lets a later setRefreshing(true) do the
            // finish.
            case R.id.btnCloseButton:
                closeRequested = true;
                if (shouldFinish) {
                    activity.finish();
                    return;
                } else {
                    presenter.cancelPay();
                    return;
                }
            // Once showAmounts has picked an amount, its configId selects the travel types to
            // offer. With no amount, the presenter polls instead.
            case R.id.tvNextButton:
                if (amount != null) {
                    presenter.fetchTravelTypes(amount.configId);
                } else {
                    presenter.startPolling();
                }
                return;
            case R.id.tvSetPayEnable:
                setPayEnabled(true);
                return;
            default:
                return;
        }
    }

    /**
     * CREDIT opens the authorization link and sets pendingAction to 2 so the page refreshes on
     * return, even when the dialog was shown instead. BALANCE starts polling, and other codes do
     * nothing.
     */
    void onTravelTypeClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TravelTypeModel travelTypeModel = travelTypes.get(i);
        if (TextUtils.equals("CREDIT", travelTypeModel.code)) {
            openAlipayMiniApp(travelTypeModel.creditAuthLink);
            pendingAction = 2;
        } else if (TextUtils.equals("BALANCE", travelTypeModel.code)) {
            presenter.startPolling();
        }
    }

    /**
     * Maps the row code to 1, 2 or 3 for the confirm screen, the same numbers onSureSuccess
     * branches on. An empty or unknown code does nothing.
     */
    void onMetroPayTypeClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MetropayType metropayType = metroPayTypes.get(i);
        if (!TextUtils.isEmpty(metropayType.code)) {
            if (metroPayTypes.get(i).code.equals("alipay")) {
                Navigator.startOpenSure(activity, 1);
            } else if (metroPayTypes.get(i).code.equals("union")) {
                Navigator.startOpenSure(activity, 2);
            } else if (metroPayTypes.get(i).code.equals("wechat")) {
                Navigator.startOpenSure(activity, 3);
            }
        }
    }

    /**
     * Runs on the main thread. Count 1 loads data and clears pendingAction. Counts 2 and 3
     * register the matching channel and set pendingAction to 1, so the method list is refetched on
     * return. Other counts are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSureSuccess(Payloads.CountHolder countHolder) {
        if (countHolder.count == 1) {
            presenter.loadData();
            pendingAction = 0;
        } else if (countHolder.count == 2) {
            presenter.registerUnionPay("unionmetropay");
            pendingAction = 1;
        } else if (countHolder.count == 3) {
            presenter.registerUnionPay("wechatmetropay");
            pendingAction = 1;
        }
    }

    /**
     * Only exact matches count, so null or empty goes to queryPayResult. "wechat" registers that
     * channel directly, without passing through the confirm screen.
     */
    @Override
    public void loadData() {
        if (!TextUtils.isEmpty(argumentValue) && TextUtils.equals(argumentValue, "payset")) {
            presenter.loadData();
        } else if (!TextUtils.isEmpty(argumentValue) && TextUtils.equals(argumentValue, "wechat")) {
            presenter.registerUnionPay("wechatmetropay");
        } else {
            presenter.queryPayResult();
        }
    }

    @Override
    public void showMsg(String message) {
        showToast(message);
    }

    /**
     * Shows only the deposit panel and uses just the first amount. A null or empty list disables
     * submit and leaves amount unchanged. For example, position "top" shows the top label and its
     * frame, "middle" shows only the inline label, and anything else hides both labels.
     */
    @Override
    public void showAmounts(AmountsListRes amountsListRes) {
        mPayTypeLayout.setVisibility(View.GONE);
        mSuccessLayout.setVisibility(View.GONE);
        mPledgeLayout.setVisibility(View.VISIBLE);
        if (amountsListRes.amountsList == null || amountsListRes.amountsList.size() <= 0) {
            mTvSubmit.setEnabled(false);
        } else {
            amount = amountsListRes.amountsList.get(0);
            mTvRechargeValue.setText(amount.amountPayable);
            mTvRechargeTips.setText(amount.depositLabel);
            mTvSubmit.setEnabled(true);
            if ("top".equals(amount.depositDiscountLabelPosition)) {
                tvPreferentialTop.setVisibility(View.VISIBLE);
                tvPreferentialTop.setText(amount.depositDiscountLabel);
                flPreferentialTop.setVisibility(View.VISIBLE);
            } else if ("middle".equals(amount.depositDiscountLabelPosition)) {
                tvPreferential.setVisibility(View.VISIBLE);
                tvPreferential.setText(amount.depositDiscountLabel);
            } else {
                // Only this branch hides the labels; the top and middle branches leave the other
                // label's visibility as it was.
                tvPreferentialTop.setVisibility(View.GONE);
                tvPreferential.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The first argument is ignored. Submit stays disabled until showAmounts enables it again.
     */
    @Override
    public void showError(String str, String str2) {
        showToast(str2);
        mTvSubmit.setEnabled(false);
    }

    /**
     * Returns a drawable id for a discount key, and 0 for null, empty or unknown keys, so callers
     * must read 0 as no icon.
     */
    public int getDiscountIcon(String str) {
        int i = 0;
        if (!TextUtils.isEmpty(str)) {
            switch (str) {
                case "hui":
                    i = 604111045;
                    break;
                case "jian":
                    i = 604111335;
                    break;
                case "man":
                    i = 604111356;
                    break;
                case "mian":
                    i = 604111363;
                    break;
                case "song":
                    i = 604111574;
                    break;
                case "zhe":
                    i = 604111624;
                    break;
                default:
                    break;
            }
        }
        return i;
    }

    /**
     * Swaps the shared RecyclerView to the pay-method adapter. The list reference is kept so
     * onMetroPayTypeClick indexes the same items the adapter shows.
     */
    @Override
    public void showMetropayTypes(MetropayTypeRes metropayTypeRes) {
        mPayTypeLayout.setVisibility(View.VISIBLE);
        metroPayTypes = metropayTypeRes.metropayTypeList;
        metroPayAdapter.setNewData(metroPayTypes);
        mRecyclerView.setAdapter(metroPayAdapter);
        tvPayTitle.setText(getString(604570426));
    }

    /**
     * Same swap for travel types. onTravelTypeClick indexes this list by row position.
     */
    @Override
    public void showTravelTypes(TravelTypeRes travelTypeRes) {
        mPayTypeLayout.setVisibility(View.VISIBLE);
        travelTypes = travelTypeRes.travelTypeList;
        travelAdapter.setNewData(travelTypes);
        mRecyclerView.setAdapter(travelAdapter);
        tvPayTitle.setText(getString(604570425));
    }

    @Override
    public void onAlipayOpened() {
        BuriedPointUtil.getInstance().openride(BuriedPointUtil.SUCCESS, BuriedPointUtil.ErrorCode.Error30001.getErrorCode());
        LogUtil.e(getClassName(), "开通支付宝");
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("metro://metro.shanghai.app.com.firstride")));
    }

    /**
     * A non-empty string is opened as a web page, and pendingAction 1 makes onResume refetch pay
     * methods once the user returns. Empty input is ignored.
     */
    @Override
    public void showTip(String str) {
        if (!TextUtils.isEmpty(str)) {
            Navigator.startWebView(activity, "", str);
            pendingAction = 1;
        }
    }

    /**
     * The PayTask is built from the activity before the check but is handed to the presenter only
     * when a pay string is present.
     */
    @Override
    public void showPayUrl(String str) {
        PayTask payTask = new PayTask(activity);
        if (!TextUtils.isEmpty(str)) {
            presenter.payByAlipay(payTask, str);
        }
    }

    /**
     * Reads amount.amount, so it depends on showAmounts having set amount earlier.
     * setPayEnabled(true) then shows the success panel and calls cancelPay.
     */
    @Override
    public void showPayResult(PayResult payResult) {
        BuriedPointUtil.getInstance().openride(BuriedPointUtil.SUCCESS, BuriedPointUtil.ErrorCode.Error30003.getErrorCode());
        LogUtil.e(getClassName(), "充值余额成功");
        showToast(String.format(getString(604570457), String.format(getString(604570297), amount.amount)));
        presenter.handlePayResult(payResult);
        setPayEnabled(true);
    }

    @Override
    public void onPayLaterOpened() {
        setPayEnabled(true);
        BuriedPointUtil.getInstance().openride(BuriedPointUtil.SUCCESS, BuriedPointUtil.ErrorCode.Error30002.getErrorCode());
        LogUtil.e(getClassName(), "开通先享后付");
    }

    /**
     * Always stores the certified flag and shows the success panel, and needs the host to be an
     * OpenRidingActivity for the cast. With true it calls cancelPay and returns without touching
     * shouldFinish. With false it sets shouldFinish, so the close button finishes at once, and
     * logs the event.
     */
    @Override
    public void setPayEnabled(boolean z) {
        AppUserInfoUitl.getInstance().saveIsCerity();
        mPayTypeLayout.setVisibility(View.GONE);
        mPledgeLayout.setVisibility(View.GONE);
        mSuccessLayout.setVisibility(View.VISIBLE);
        if (activity != null) {
            ((OpenRidingActivity) activity).showFinalStep();
        }
        if (z) {
            presenter.cancelPay();
            return;
        }
        shouldFinish = true;
        BuriedPointUtil.getInstance().openride(BuriedPointUtil.SUCCESS, BuriedPointUtil.ErrorCode.Error30000.getErrorCode());
        LogUtil.e(getClassName(), "开通银联");
    }

    /**
     * True saves the open flag and refetches pay methods with no argument. The value also becomes
     * shouldFinish, and if close was already pressed, true finishes the activity.
     */
    @Override
    public void setRefreshing(boolean z) {
        if (z) {
            AppUserInfoUitl.getInstance().saveIsOpenAlipay();
            presenter.fetchMetropayTypes(null);
        }
        shouldFinish = z;
        if (z && closeRequested) {
            activity.finish();
        }
    }

    /**
     * An empty result ends the whole activity rather than showing an empty panel.
     */
    @Override
    public void showEmpty() {
        getActivity().finish();
    }

    @Override
    public void showMessage(String str) {
    }

    @Override
    public void showToast2(String message) {
        showToast(message);
    }

    /**
     * If some app handles the alipays scheme, the link is launched with str appended as
     * sign_params. Otherwise a message dialog is shown, with a confirm listener created for this
     * fragment.
     */
    private void openAlipayMiniApp(String str) {
        if (isAlipayInstalled()) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" + str));
            startActivity(intent);
            return;
        }
        new MessageDialog(activity, getString(604570203), getString(604570066), true, SureClickListener.create(this)).show();
    }

    void openAlipayWebsite() {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://m.alipay.com"));
        startActivity(intent);
    }

    private boolean isAlipayInstalled() {
        PackageManager packageManager = activity.getPackageManager();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("alipays://"));
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 64);
        return queryIntentActivities != null && queryIntentActivities.size() > 0;
    }

    /**
     * Makes the next onResume refetch the pay-method list.
     */
    public void markUnionPending() {
        pendingAction = 1;
    }
}
