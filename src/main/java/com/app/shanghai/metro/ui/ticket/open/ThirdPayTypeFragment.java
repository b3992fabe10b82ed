/*
 * Drives the pay-method part of the ride-opening flow inside ThridOpenRidingActivity by switching
 * among three panels: a pay-type list, a deposit panel and a success panel, each shown by hiding
 * the other two. The injected PayTypePresenter does the requests and calls back through the
 * OpenSureContractView methods. The fragment turns list clicks, EventBus CountHolder events and
 * button clicks into presenter calls. The shared flags alipayOpened and submitting tie the OK
 * button to later setRefreshing callbacks. Several paths cast the host to ThridOpenRidingActivity
 * so its presenter can load card info.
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

public class ThirdPayTypeFragment extends BaseFragment implements OpenSureContract.OpenSureContractView {
    @BindView(R.id.mPayTypeLayout)
    LinearLayout mPayTypeLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSuccessLayout)
    LinearLayout mSuccessLayout;
    /**
     * Injected in initData; createPresenter and every handler below dereference it, so they depend
     * on initData having run first.
     */
    @Inject
    PayTypePresenter presenter;
    @BindView(R.id.fl_preferential_top)
    FrameLayout flPreferentialTop;
    @BindView(R.id.tv_preferential_top)
    TextView tvPreferentialTop;
    /**
     * Built in initViews but attached to mRecyclerView only in showMetropayTypes, so the list
     * stays empty until the first pay-type response arrives.
     */
    private BaseQuickAdapter<MetropayType, BaseViewHolder> payTypeAdapter;
    /**
     * Holds the same list the adapter shows after showMetropayTypes; onPayTypeClick indexes it by
     * adapter position, so the two must stay in step.
     */
    private ArrayList<MetropayType> payTypes;
    @BindView(R.id.mTvRechargeValue)
    TextView mTvRechargeValue;
    @BindView(R.id.mTvRechargeTips)
    TextView mTvRechargeTips;
    @BindView(R.id.mTvSubmit)
    Button mTvSubmit;
    @BindView(R.id.mPledgeLayout)
    FrameLayout mPledgeLayout;
    /**
     * When true, the opening is treated as done: loadData shows the success panel instead of
     * fetching, onResume skips refreshPage, and the OK button only finishes the activity.
     */
    private boolean argumentFlag;
    /**
     * Set to the first entry of the last non-empty amounts list; while set, Submit fetches travel
     * types for its configId, and otherwise Submit starts polling.
     */
    private Amounts selectedAmounts;
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;

    @BindView(R.id.tv_preferential)
    TextView tvPreferential;

    private int selectedPayType;

    /**
     * alipayOpened is set by setRefreshing and by setPayEnabled(false); submitting records that OK
     * was pressed, so a later setRefreshing(true) loads card info without another tap.
     */
    private boolean alipayOpened, submitting;
    /**
     * Sign parameters from the arguments, which loadData passes to fetchMetropayType.
     */
    private String signParams;

    public ThirdPayTypeFragment() {
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return 604242117;
    }

    @Override
    public void initData() {
        ((DataServiceComponent) getComponent(DataServiceComponent.class)).inject(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // The view is attached before the presenter is returned; this relies on initData having
        // injected it, since a null presenter throws here.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void handleArguments(Bundle arguments) {
        if (arguments != null) {
            signParams = arguments.getString("argument");
            argumentFlag = arguments.getBoolean("argument");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the Alipay app or a web view started here,
        // so the page state reloads after the user comes back.
        if (!argumentFlag) presenter.refreshPage();
    }

    @Override
    public void initViews(View view) {
        payTypeAdapter = new ThirdPayTypeAdapter(this, 604242205, payTypes);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(new HorizontalDivider(getResources().getDrawable(604111235)));
        payTypeAdapter.setOnItemClickListener(ThirdPayTypeItemClickListener.create(this));
    }

    void onPayTypeClick(BaseQuickAdapter adapter, View view, int position) {
        // Null or empty codes and any code other than the four below do nothing; alipay and
        // metropay take the same path, while union and wechat go to Navigator.toOpenSure with 2
        // and 3.
        if (!TextUtils.isEmpty(payTypes.get(position).code)) {
            if(payTypes.get(position).code.equals("alipay")){
                presenter.queryCreditAuthLink("app://thridopenride.example");
            }else if(payTypes.get(position).code.equals("metropay")) {
                presenter.queryCreditAuthLink("app://thridopenride.example");
            }else if(payTypes.get(position).code.equals("union")){
                Navigator.toOpenSure(activity,2);
            }else if(payTypes.get(position).code.equals("wechat")){
                Navigator.toOpenSure(activity,3);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSureSuccess(Payloads.CountHolder holder) {
        // Counts 2 and 3 are the same numbers onPayTypeClick passes to Navigator.toOpenSure for
        // union and wechat; count 1 reloads data, and any other count is ignored.
        if (holder.count == 1) {
            presenter.loadData();
            selectedPayType = 0;
        }else if(holder.count == 2) {
            presenter.registerUnionPay("unionmetropay");
            selectedPayType = 1;
        }else if(holder.count == 3) {
            presenter.registerUnionPay("wechatmetropay");
            selectedPayType = 1;
        }
    }

    @Override
    public void loadData() {
        if (!argumentFlag) {
            presenter.fetchMetropayType(signParams);
        } else {
            showSuccessLayout();
        }
    }

    /**
     * 根据不同的打折类型获取对应的图标资源id
     * @param discountType  打折类型
     * @return  图标资源id
     */
    public int getDiscountIconRes(String discountType) {
        int iconDrawableRes = 0;
        // Returns 0 for null or empty input and for any unlisted type; for example "abc" reaches
        // default and keeps the initial 0.
        if(!TextUtils.isEmpty(discountType)) {
            switch (discountType) {
                case "jian":
                    iconDrawableRes = 604111335;
                    break;
                case "song":
                    iconDrawableRes = 604111574;
                    break;
                case "zhe":
                    iconDrawableRes = 604111624;
                    break;
                case "hui":
                    iconDrawableRes = 604111045;
                    break;
                case "mian":
                    iconDrawableRes = 604111363;
                    break;
                case "man":
                    iconDrawableRes = 604111356;
                    break;
                default:
                    break;
            }
        }
        return iconDrawableRes;
    }

    @OnClick({R.id.mTvSubmit, R.id.btn_ok, R.id.tv_skip})
    public void onViewClicked(View view) {
        // Each of the three bound views arrives here through its own debounced listener, and the
        // view id picks the action.
        switch (view.getId()) {
            case R.id.mTvSubmit:
                if(selectedAmounts != null) {
                    presenter.fetchTravelTypes(selectedAmounts.configId);
                }else{
                    presenter.startPolling();
                }
                break;
            case R.id.btn_ok:
                if (!argumentFlag) {
                    // Set first, so a later setRefreshing(true) also loads card info, even when
                    // this tap went to cancelPay.
                    submitting = true;
                    if (alipayOpened) {
                        ((ThridOpenRidingActivity) activity).presenter.loadCardInfo();
                    } else {
                        presenter.cancelPay();
                    }
                } else {
                    activity.finish();
                }
                break;
            case R.id.tv_skip:
                // Skipping follows the success path: the success panel and step 3 are shown, then
                // cancelPay runs because enabled is true.
                setPayEnabled(true);
                break;
        }
    }

    @Override
    public void showToast2(String toastStr) {
        showToast(toastStr);
    }

    @Override
    public void onPayLaterOpened() {
        ((ThridOpenRidingActivity) activity).presenter.loadCardInfo();
    }

    @Override
    public void showAmounts(AmountsListRes amountsList) {
        // The deposit panel is shown even when the list is empty; in that case only Submit's
        // enabled state reflects it.
        mPayTypeLayout.setVisibility(View.GONE);
        mSuccessLayout.setVisibility(View.GONE);
        mPledgeLayout.setVisibility(View.VISIBLE);
        if(amountsList.amountsList != null && amountsList.amountsList.size()>0) {
            selectedAmounts = amountsList.amountsList.get(0);
            mTvRechargeValue.setText(selectedAmounts.amountPayable);
            mTvRechargeTips.setText(selectedAmounts.depositLabel);
            mTvSubmit.setEnabled(true);

            // Position values other than top and middle hide both text labels; the top and middle
            // branches only turn their own label on and leave the other as it was.
            if("top".equals(selectedAmounts.depositDiscountLabelPosition)){
                tvPreferentialTop.setVisibility(View.VISIBLE);
                tvPreferentialTop.setText(selectedAmounts.depositDiscountLabel);
                flPreferentialTop.setVisibility(View.VISIBLE);
            }else if("middle".equals(selectedAmounts.depositDiscountLabelPosition)){
                tvPreferential.setVisibility(View.VISIBLE);
                tvPreferential.setText(selectedAmounts.depositDiscountLabel);
            }else {
                tvPreferentialTop.setVisibility(View.GONE);
                tvPreferential.setVisibility(View.GONE);
            }
        }else{
            mTvSubmit.setEnabled(false);
        }
    }

    @Override
    public void showError(String errorCode, String errorMsg) {
        showToast(errorMsg);
        // Any presenter error disables Submit until a later showAmounts with a non-empty list
        // enables it again.
        mTvSubmit.setEnabled(false);
    }

    @Override
    public void showMetropayTypes(MetropayTypeRes res) {
        mPledgeLayout.setVisibility(View.GONE);
        mSuccessLayout.setVisibility(View.GONE);
        mPayTypeLayout.setVisibility(View.VISIBLE);
        payTypes =  res.metropayList;
        payTypeAdapter.setNewData(payTypes);
        // The adapter is attached here instead of in initViews, so each response re-attaches the
        // same adapter with its new data.
        mRecyclerView.setAdapter(payTypeAdapter);
        tvPayTitle.setText(getString(604570426));
    }

    @Override
    public void showTravelTypes(TravelTypeRes mPayTypes) {

    }

    @Override
    public void onAlipayOpened() {

    }

    @Override
    public void showTip(String url) {
        // the union / WeChat sign page
        if (!TextUtils.isEmpty(url)) {
            Navigator.startWebView(activity, "", url);
        }
    }

    @Override
    public void showPayUrl(String rs) {

    }

    @Override
    public void showPayResult(PayResult payResult) {

    }

    @Override
    public void setPayEnabled(boolean enabled) {
        // Certification is saved and the host advanced to step 3 whatever enabled is; enabled only
        // chooses between cancelPay and marking Alipay as opened with a success event.
        AppUserInfoUitl.getInstance().saveIsCerity();
        mPayTypeLayout.setVisibility(View.GONE);
        mPledgeLayout.setVisibility(View.GONE);
        mSuccessLayout.setVisibility(View.VISIBLE);
        if(activity!=null) ((ThridOpenRidingActivity)activity).advanceToStep3();
        if (enabled) {
            presenter.cancelPay();
        } else {
            alipayOpened = true;
            BuriedPointUtil.getInstance().openride(BuriedPointUtil.SUCCESS, BuriedPointUtil.ErrorCode.Error30000.getErrorCode());
            LogUtil.e(getClassName(), "开通银联");
        }
    }

    public void showSuccessLayout(){
        mPayTypeLayout.setVisibility(View.GONE);
        mPledgeLayout.setVisibility(View.GONE);
        mSuccessLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            // true saves the flag, reloads pay types with no sign parameters, and loads card info
            // if OK was already pressed.
            AppUserInfoUitl.getInstance().saveIsOpenAlipay();
            presenter.fetchMetropayTypes(null);
        }
        // false clears alipayOpened, so the next OK tap goes to cancelPay.
        alipayOpened = refreshing;
        if (refreshing && submitting) {
            ((ThridOpenRidingActivity) activity).presenter.loadCardInfo();
        }
    }

    @Override
    public void showEmpty() {
        getActivity().finish();
    }

    @Override
    public void showMessage(String url) {
        // Despite the parameter name, the value is used as the sign_params query value in
        // openAlipayApp.
        openAlipayApp(url);
    }

    private void openAlipayApp(String signParams) {
        if (isAlipayInstalled()) {
            Intent alipayIntent = new Intent(Intent.ACTION_VIEW);
            // The value is appended without URI encoding, so it must already be in a query-safe
            // form.
            alipayIntent.setData(Uri.parse("alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" + signParams));
            startActivity(alipayIntent);
        } else {
            new MessageDialog(activity, getString(604570203), getString(604570066), true, ThirdPayTypeSureListener.create(this)).show();
        }
    }

    /**
     * Opens the Alipay mobile site in whichever app handles the https VIEW intent; it is
     * package-private and has no caller in this class.
     */
    void openAlipayWeb() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri contentUrl = Uri.parse("https://m.alipay.com");
        intent.setData(contentUrl);
        startActivity(intent);
    }


    private boolean isAlipayInstalled() {
        PackageManager pm = activity.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("alipays://"));
        List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        return list != null && list.size() > 0;
    }
}
