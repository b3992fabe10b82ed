/*
 * Confirms account cancellation. initView gets the account number from Navigator.getAccountNo, and
 * initData creates a MetroDataService and requests the default metro-pay account so
 * UnSubscribeAccountCallback can fill accountInfo. Pressing btn_next runs tryUnSubscribe, which
 * either shows a blocking notice or sends the cancellation request, whose reply
 * UnSubscribeEnsureResultCallback handles.
 */
package com.app.shanghai.metro.ui.mine.account.unsubscribe;

import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.MetroPayAccountInfo;
import com.app.shanghai.metro.ticket.AppDataStore;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.StringUtils;
import com.app.shanghai.metro.widget.MessageDialog;

public class UnSubscribeEnsureActivity extends BaseActivity implements UnSubscribeEnsureView {
    private String accountNo;
    /**
     * Stays null until the account lookup succeeds, and is package-private so
     * UnSubscribeAccountCallback can set it.
     */
    MetroPayAccountInfo accountInfo;
    private MetroDataService presenter;

    public UnSubscribeEnsureActivity() {
        // always false; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 604242061;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(604569954));
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {
        this.accountNo = Navigator.getAccountNo(this);
    }

    @Override
    public void initData() {
        // presenter is assigned only here, so loadAccountInfo and submitUnSubscribe both depend on
        // initData having run first.
        this.presenter = new MetroDataService(this);
        loadAccountInfo();
    }

    @OnClick
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                tryUnSubscribe();
                return;
            default:
                return;
        }
    }

    public void tryUnSubscribe() {
        // Any exception inside this block is caught and nothing further happens, for example a
        // balance string that Double.valueOf cannot parse.
        try {
            // A pending record is checked first and takes priority over the balance check. The
            // request is sent only when neither check applies.
            if (AppDataStore.hasPendingRecord(this)) {
                new MessageDialog(this, getString(604570203), getString(604570527), false, null).showDialog().setSureValue(getString(604570026));
            } else if (StringUtils.equals("1", AppUserInfoUitl.getInstance().getUserInfo().isOpenMetropay) && StringUtils.equals("metropay", AppUserInfoUitl.getInstance().getUserInfo().getMetropayType()) && this.accountInfo != null && Double.valueOf(this.accountInfo.accountBalance) < 0.0d) {
                // This branch needs isOpenMetropay "1", type "metropay", a loaded accountInfo and
                // a balance below zero; for example "-1.50" parses to -1.5 and blocks.
                new MessageDialog(this, getString(604570203), getString(604570528), false, null).showDialog().setSureValue(getString(604570026));
            } else {
                submitUnSubscribe();
            }
        } catch (Exception e) {
        }
    }

    public void showError(String str) {
        showMsg(str);
    }

    public void submitUnSubscribe() {
        // Loading is shown before the request, and the result callback hides it on both its
        // success and error paths.
        showLoading();
        this.presenter.fetchCommonByToken(this.accountNo, new UnSubscribeEnsureResultCallback(this, this));
    }

    public void loadAccountInfo() {
        this.presenter.fetchMetroPayAccountDefault(new UnSubscribeAccountCallback(this, this));
    }

    public void goToSuccess() {
        Navigator.startUnSubscribeSuccess(this);
    }

    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }
}
