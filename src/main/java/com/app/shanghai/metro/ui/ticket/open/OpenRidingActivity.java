/*
 * Runs the ride-opening flow in steps shown by a four-column step indicator. Step 1 is certificate
 * type, name and number; step 2 is pay type, shown in a PayTypeFragment; step 3 is the final step.
 * initView reads rideType and loads the steps. initData then either jumps to pay type (rideType 1
 * or 2) or asks the presenter to check certification, and the overridden view methods move between
 * steps. The Next button is enabled only while both the name and number fields hold text.
 * Deep-link intents can mark a pending union pay in the fragment, retry its loading, or set
 * rideType to 3 so the screen closes instead of showing pay types.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.floatview.FloatViewManager;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.StepIndicatorBean;
import com.app.shanghai.metro.di.Supplier;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.app.shanghai.metro.output.VerifiedType;
import com.app.shanghai.metro.ui.mine.wallet.MyWalletAct;
import com.app.shanghai.metro.utils.StringUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Desc 开通乘车
 */

public class OpenRidingActivity extends BaseActivity implements Supplier, CertContract.CertView {
    private static final String[] payChannels = new String[]{"union", "alipay_new"};
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.at_main_layout)
    FrameLayout mContentLayout;
    @BindView(R.id.recy_cert_type)
    RecyclerView recyCertyType;
    @BindView(R.id.lay_cert_type)
    LinearLayout layCeritType;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_no)
    EditText editNo;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_cert_type_name)
    TextView tvCeritTypeName;
    /**
     * The current step handed to the step adapter. It stays 0 until showCertTypeStep sets 1,
     * showPayTypeStep sets 2 or showFinalStep sets 3.
     */
    private int step;


    private CertificatesTypeDiaolog certificatesDialog;
    private PayTypeFragment payTypeFragment;

    private StepIndicatorAdapter stepAdapter;
    /**
     * Saved in initInjector and returned by both getValue and getDataComponent, so callers get the
     * same component that injected this activity.
     */
    private DataServiceComponent dataServiceComponent;
    /**
     * From Navigator. 1 and 2 go straight to the pay-type step with a preset mode, and 3 makes
     * showPayTypeStep close the screen. handleIntent may overwrite it with 3.
     */
    private int rideType;
    @Inject
    CertPresenter presenter;

    public OpenRidingActivity() {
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
        return 604242016;
    }

    @Override
    public void initInjector() {
        dataServiceComponent = getDataServiceComponent();
        dataServiceComponent.inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(604570219));
    }

    @Override
    public BasePresenter setPresenter() {
        // The presenter is attached to this view before being handed to the base class.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getData() != null) {
            String host = intent.getData().getHost();
            // Only this host triggers a reload, and only once a pay-type fragment exists. Other
            // hosts and intents without data are ignored, and handleIntent is not called from
            // here.
            if (StringUtils.equals(host, "metro.shanghai.app.com.firstride") && payTypeFragment != null) {
                payTypeFragment.retryLoad();
            }
        }
    }

    @Override
    public void initView() {
        // Must be set before initData branches on it.
        rideType = Navigator.getRideType(this);
        presenter.loadSteps();
        // RxTextView emits each field's current text on subscription, so Next gets its state at
        // once. After that, any edit re-evaluates both fields. Example: name "Li" with an empty
        // number gives true && false = false, so Next is disabled.
        Observable.combineLatest(
                RxTextView.textChangeEvents(editName).map(OpenRidingActivity::mapTextChange),
                RxTextView.textChangeEvents(editNo).map(OpenRidingActivity::mapTextChange),
                OpenRidingActivity::combineEnabled
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setNextEnabled);
        // Runs after rideType is read from the Navigator, so a 3 set here overrides that value.
        handleIntent(getIntent());

    }

    /** True when the changed field holds text. */
    static Boolean mapTextChange(TextViewTextChangeEvent event) {
        return !TextUtils.isEmpty(event.text().toString());
    }

    static Boolean combineEnabled(Boolean nameFilled, Boolean noFilled) {
        return nameFilled && noFilled;
    }

    void setNextEnabled(Boolean pair) {
        tvNext.setEnabled(pair);
    }

    @Override
    protected void onStart() {
        super.onStart();
        FloatViewManager.getInstance().hide();
    }

    @Override
    public void initData() {
        // If the wallet screen's static instance has wechatPayFlag 1, this screen closes without
        // showing any step.
        if (MyWalletAct.instance != null && MyWalletAct.instance.wechatPayFlag == 1) {
            finish();
            return;
        }
        // Types 1 and 2 skip certification. Any other value, including a 3 from handleIntent, goes
        // to checkCertification, and showPayTypeStep later finishes the screen when rideType is 3.
        if (rideType == 1 || rideType == 2) {
            showPayTypeStep();
        } else {
            presenter.checkCertification();
        }
    }


    @Override
    public void showSteps(ArrayList<StepIndicatorBean> beans) {
        // The adapter starts from step as it is now; later changes go through setCurrentStep.
        // showPayTypeStep, showCertTypeStep and showFinalStep all call stepAdapter, so showSteps
        // must have run before any of them.
        stepAdapter = new StepIndicatorAdapter(beans, step);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(stepAdapter);
    }

    @Override
    public void showPayTypeStep() {
        if (rideType == 3) {
            finish();
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            step = 2;
            // Empties the container before the fragment is placed into it.
            mContentLayout.removeAllViews();
            stepAdapter.setCurrentStep(2);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The fragment mode follows rideType: 1 gives "payset", 2 gives "wechat", and anything
            // else gives null.
            if (rideType == 1) {
                payTypeFragment = PayTypeFragment.newInstance("payset");
            } else if (rideType == 2) {
                payTypeFragment = PayTypeFragment.newInstance("wechat");
            } else {
                payTypeFragment = PayTypeFragment.newInstance(null);
            }
            transaction.replace(R.id.at_main_layout, payTypeFragment).commit();
        }
    }

    @Override
    public void showCertTypeStep() {
        step = 1;
        stepAdapter.setCurrentStep(1);
        layCeritType.setVisibility(View.VISIBLE);
        presenter.loadVerifiedTypes();
    }

    @Override
    public void showVerifiedTypes(List<VerifiedType> verifiedTypes) {
        // Built now but shown only when the user taps the type row. A choice made in the dialog
        // overwrites the text and tag set below.
        certificatesDialog = new CertificatesTypeDiaolog(this, verifiedTypes, new CertificatesTypeDiaolog.OnCertificateSelectedListener() {
            @Override
            public void onCertificateSelected(String verifiedName, String verifiedCode) {
                tvCeritTypeName.setText(verifiedName);
                tvCeritTypeName.setTag(verifiedCode);
            }
        });
        // Preselects the first entry so the tag holds a code even if the dialog is never opened.
        // With a null or empty list the tag stays unset, and Next then sends a null type code.
        if(verifiedTypes!=null && verifiedTypes.size()>0){
            tvCeritTypeName.setText(verifiedTypes.get(0).verifiedName);
            tvCeritTypeName.setTag(verifiedTypes.get(0).verifiedCode);
        }


    }

    @Override
    public void showToast2(String msg) {
        showMsg(msg);
    }


    @OnClick({R.id.lay_select_cert_type, R.id.img_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Back does not simply close; it asks the presenter for the certification status.
                presenter.showCertStatus();
                break;
            case R.id.lay_select_cert_type:
                if (certificatesDialog != null) {
                    certificatesDialog.show();
                }
                break;
            case R.id.tv_next:
                // Number and name are trimmed. The type code comes from the tag, not from the
                // label text.
                presenter.verifyCertificate(editNo.getText().toString().trim(),(String)tvCeritTypeName.getTag(),
                        editName.getText().toString().trim());
                break;
        }
    }

    public void showFinalStep() {
        step = 3;
        stepAdapter.setCurrentStep(step);
    }

    public DataServiceComponent getDataComponent() {
        return dataServiceComponent;
    }


    public void handleIntent(Intent intent) {
        Uri uri = intent.getData();
        // Only this host is handled. With a fragment present it calls markUnionPending; otherwise
        // rideType becomes 3, so showPayTypeStep finishes the screen.
        if (uri != null && uri.getHost().equals("metro.shanghai.app.com.openride")) {
            if (payTypeFragment != null) {
                payTypeFragment.markUnionPending();
            } else {
                rideType = 3;
            }
        }
    }
}
