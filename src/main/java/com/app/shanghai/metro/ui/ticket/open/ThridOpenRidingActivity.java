/*
 * Hosts the three-step ride-opening screen: it sets the title and tips from the bizCode read
 * through Navigator, draws the step indicator, wires the bottom button, and relays presenter
 * results and EventBus events. OpenRidingPresenter calls back through OpenRidingContractView.
 * setBusy, setConfirmVisible and markStep2Ready redraw the steps and swap the button's listener.
 * Flags such as step1Checked, opening and pendingMessage carry state to onResume, which
 * re-dispatches the auth result each time the screen returns. The DataServiceComponent built in
 * initInjector is also exposed through Supplier.getValue.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.floatview.FloatViewManager;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.app.shanghai.metro.di.Supplier;
import com.app.shanghai.metro.output.XmSignApplyRsp;
import com.app.shanghai.metro.utils.StringUtils;
import com.app.shanghai.metro.widget.MessageDialog;
import com.jdpaysdk.author.JDPayAuthor;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThridOpenRidingActivity extends BaseActivity implements Supplier, OpenRidingContract.OpenRidingContractView {
    @Inject
    OpenRidingPresenter presenter;
    @BindView(R.id.iv_step1)
    ImageView ivStep1;
    @BindView(R.id.iv_step2)
    ImageView ivStep2;
    @BindView(R.id.iv_step3)
    ImageView ivStep3;
    @BindView(R.id.view_step1)
    View viewStep1;
    @BindView(R.id.view_step1_2)
    View viewStep1_2;
    @BindView(R.id.view_step2)
    View viewStep2;
    @BindView(R.id.tv_open_tips0)
    TextView tvOpenTips0;
    @BindView(R.id.tv_open_right_tips)
    TextView tvOpenTips;
    @BindView(R.id.tv_open_query_bill)
    TextView tvOpenTips2;
    @BindView(R.id.tv_open_confirm)
    Button tvOpenRiding;

    /**
     * Null until initInjector runs; getValue and getDataComponent return it as is.
     */
    private DataServiceComponent component;
    private StepIndicatorAdapter stepIndicator;

    private static final String[] payChannelCodes = {
            "union",
            "alipay_new"
    };

    /**
     * opening comes from setAuthEnabled and step1Checked from setBusy; both are passed with
     * bizCode to the presenter on every resume.
     */
    private boolean opening;
    private boolean confirmed;
    private boolean step1Ready;
    boolean step2Ready;
    private boolean step1Checked;
    String bizCode;
    /**
     * Messages from showMessage wait here and are shown on the next onResume, then reset to an
     * empty string so each one shows once.
     */
    private String pendingMessage;
    /**
     * Becomes true on CountHolder count 1 and is never reset; until then showError stays silent.
     */
    private boolean openedSuccessfully;
    private int currentStep;

    public ThridOpenRidingActivity() {
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public Object getValue() {
        return getDataComponent();
    }

    @Override
    public int getContentLayout() {
        return 604242053;
    }

    @Override
    public void initInjector() {
        component = getDataServiceComponent();
        component.inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityLeft(getString(604569814), new OpenRidingFinishClickListener(this));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, including a return from Alipay or another app started here, so the
        // presenter re-checks the auth state with the latest flags.
        presenter.dispatchAuthResult(bizCode, step1Checked, opening);
        if (!TextUtils.isEmpty(pendingMessage)) {
            showMsg(pendingMessage);
            pendingMessage = "";
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        FloatViewManager.getInstance().hide();
    }

    @Override
    public void initView() {
        bizCode = Navigator.getBizCode(this);
        // Only these three bizCode values change the texts; any other value keeps the layout's
        // default title and tips.
        if (StringUtils.equals(bizCode, "100005")) {
            setActivityTitle(getString(604570224));
            tvOpenTips.setText(getString(604570225));
            tvOpenTips2.setText(getString(604569974));

        } else if (StringUtils.equals(bizCode, "100006")) {
            setActivityTitle(getString(604570222));
            tvOpenTips.setText(getString(604570223));
            tvOpenTips2.setText(getString(604569973));

        } else if (StringUtils.equals(bizCode, "100007")) {
            setActivityTitle(getString(604570226));
            tvOpenTips0.setText("实名认证");
            tvOpenTips.setText(getString(604570227));
            tvOpenTips2.setText(getString(604569975));
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void setBusy(boolean busy) {
        // Stored so markStep2Ready can later redraw with the same step-one state.
        step1Checked = busy;
        updateSteps(busy);
    }

    @Override
    public void setConfirmVisible(boolean visible) {
        step1Ready = visible;
        if (visible) {
            ivStep1.setImageResource(604111325);
            viewStep1.setBackgroundResource(605028597);
        }
        // step2Ready is set only by markStep2Ready. Once it is set, every redraw marks all three
        // steps done and changes the button text.
        if (step2Ready) {
            viewStep1_2.setBackgroundResource(605028597);
            ivStep2.setImageResource(604111325);
            viewStep2.setBackgroundResource(605028597);
            ivStep3.setImageResource(604111325);
            tvOpenRiding.setText(604570285);
        }
        // Each call installs a new confirm listener, replacing the check listener from
        // updateSteps; whichever of the two ran last decides what the button does.
        tvOpenRiding.setOnClickListener(new OpenRidingConfirmClickListener(this, visible));
    }

    /**
     * Like setConfirmVisible, it only adds done marks: false leaves step one as already drawn, and
     * nothing here clears the step-two marks.
     */
    public void updateSteps(boolean show) {
        if (show) {
            ivStep1.setImageResource(604111325);
            viewStep1.setBackgroundResource(605028597);
        }
        if (step2Ready) {
            viewStep1_2.setBackgroundResource(605028597);
            ivStep2.setImageResource(604111325);
            viewStep2.setBackgroundResource(605028597);
            ivStep3.setImageResource(604111325);
            tvOpenRiding.setText(604570285);
        }
        tvOpenRiding.setOnClickListener(new OpenRidingCheckClickListener(this, show));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSureSuccess(Payloads.CountHolder holder) {
        if (holder.count == 1) {
            openedSuccessfully = true;
            // Count 1 marks the opening as done and requests pay authorization; count 4 re-checks
            // the status for bizCode; any other count is ignored.
            presenter.requestPayAuth("app://thridopenride.example");
        } else if (holder.count == 4) {
            presenter.handleStatus(bizCode);
        }
    }

    @Override
    public void showAuthUrl(String url) {
        // Same launch as the fragment's openAlipayApp: the value is appended unencoded as
        // sign_params, and without an Alipay handler a dialog appears with OpenRidingSureListener.
        if (isAlipayInstalled()) {
            Intent alipayIntent = new Intent(Intent.ACTION_VIEW);
            alipayIntent.setData(Uri.parse("alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" + url));
            startActivity(alipayIntent);
        } else {
            new MessageDialog(this, getString(604570203), getString(604570066), true, OpenRidingSureListener.create(this)).show();
        }
    }

    void openAlipayWeb() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri contentUrl = Uri.parse("https://m.alipay.com");
        intent.setData(contentUrl);
        startActivity(intent);
    }

    @Override
    public void setAuthEnabled(boolean enabled) {
        opening = enabled;
    }

    @Override
    public void showMessage(String message) {
        pendingMessage = message;
    }

    @Override
    public void showError(String message) {
        if (openedSuccessfully) showMsg(message);
    }

    @Override
    public void setCheckEnabled(boolean enabled) {
        confirmed = enabled;
    }

    @Override
    public void showSignApply(XmSignApplyRsp rsp) {
        String merchant = rsp.merchant;
        String appId = rsp.appId;
        String bizType = rsp.bizType;
        String data= rsp.data;
        // Starts the JD Pay account flow with the four fields taken from the sign-apply response.
        new JDPayAuthor().openAccount(this, merchant, appId, bizType, data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (null != data) {
                //京东实名认证回调
                if (1024 == resultCode) {
                    // The extra is parsed as JSON; only a payStatus of JDP_PAY_SUCCESS triggers
                    // requestRefresh, and any other status is ignored.
                    JSONObject result = JSONObject.parseObject(data.getStringExtra("jdpay_Result"));
                    if (StringUtils.equals(result.getString("payStatus"), "JDP_PAY_SUCCESS")) {
                       presenter.requestRefresh();
                    }
                }
            }
        }
    }

    private boolean isAlipayInstalled() {
        PackageManager pm = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("alipays://"));
        List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        return list != null && list.size() > 0;
    }

    @Override
    public void markStep2Ready() {
        step2Ready = true;
        // Redrawing with step1Checked keeps step one as setBusy left it while adding the step-two
        // and step-three marks.
        updateSteps(step1Checked);
    }

    @Override
    public void showToast2(String toastStr) {
        showMsg(toastStr);
    }

    public void advanceToStep3() {
        // The step is stored even when no indicator is set; the indicator is told only when one
        // exists.
        currentStep = 3;
        if (stepIndicator != null) {
            stepIndicator.setCurrentStep(currentStep);
        }
    }

    public DataServiceComponent getDataComponent() {
        return component;
    }
}
