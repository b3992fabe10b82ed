/*
 * Settings screen that shows account, payment, cache and version rows and responds to taps on
 * them. Field injection in initInjector supplies the SettingPresenter, which setPresenter attaches
 * before handing it to the base class, and the screen implements the SettingView methods
 * showUpgrade, onLoggedOut and showToast2. initView sets row visibility from the login state and
 * stored flags, and initData fills in the version, the cache size and the arrival toggle.
 * onViewClicked puts the pay entries behind a login prompt and asks for confirmation before
 * clearing the cache or logging out. Cache clearing reports back over EventBus to onChangeImage,
 * and the logout steps in onLoggedOut reset the user and close the screen.
 */
package com.app.shanghai.metro.ui.mine.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.android.security.upgrade.log.mainlink.MainLinkRecorder;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.utils.AppInfoUtils;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.BuriedPointUtil;
import com.app.shanghai.metro.utils.DataCleanManager;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.utils.SharedPrefUtils;
import com.app.shanghai.metro.widget.MessageDialog;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity implements SettingContract.SettingView {

    @BindView(604963338)
    LinearLayout mModifyLayout;

    @BindView(604963346)
    TextView mTvClearCache;

    @BindView(604963347)
    TextView mTvUpdateVersion;

    @BindView(604963348)
    TextView mTvLogonOut;

    @BindView(604963335)
    LinearLayout layPaySet;

    @BindView(604963337)
    ToggleButton tgIsArrive;

    public SettingActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_mine_setting;
    }

    /**
     * Filled by the component injection in initInjector; setPresenter dereferences it, so that
     * injection has to have run first.
     */
    SettingPresenter presenter;

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.metro_title_mine_setting));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        // When logged out, both the logout row and the pay-setting row are hidden, and the modify
        // row keeps whatever visibility the layout gives it.
        if (AppUserInfoUitl.getInstance().isLogin()) {
            // The modify row shows only when the stored isQuickLogin is exactly "0". A missing or
            // empty value hides it, and logout clears it to "".
            if (TextUtils.equals("0",SharedPrefUtils.getSpInstance().getProp(this,"isQuickLogin"))) {
                mModifyLayout.setVisibility(View.VISIBLE);
            } else {
                mModifyLayout.setVisibility(View.GONE);
            }
            mTvLogonOut.setVisibility(View.VISIBLE);
            if (AppUserInfoUitl.getInstance().getUserInfo().isOpenMetropay.equals("1")){// 开通了上海微付功能才显示
                layPaySet.setVisibility(View.VISIBLE);
            }else {
                layPaySet.setVisibility(View.GONE);
            }
        } else {
            mTvLogonOut.setVisibility(View.GONE);
            layPaySet.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // The version name is formatted into the msg_version_name pattern; the cache size text is
        // computed here once and recomputed later by onChangeImage.
        mTvUpdateVersion.setText(String.format(getString(R.string.msg_version_name), AppInfoUtils.getVersionName(this)));
        mTvClearCache.setText(DataCleanManager.getCacheSize(getApplicationContext()));


        // Defaults to true when the key was never written, so the toggle starts checked on first
        // run. The listener is attached after setChecked, so the initial value is not written
        // back, and each later change is stored under the same key.
        boolean isArrive = SharePreferenceUtils.getBoolean("tgIsArrive",true);
        tgIsArrive.setChecked(isArrive);
        tgIsArrive.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharePreferenceUtils.putBoolean("tgIsArrive",isChecked);
        });
    }

    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The page name "setting" opened here matches the one closed in onPause, so each page
        // start has a matching end.
        MobclickAgent.onPageStart("setting");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("setting");
        MobclickAgent.onPause(this);
    }

    @OnClick(value = {604963335, 604963339, 604963340, 604963341, 604963342,
            604963343, 604963344, 604963346, 604963347, 604963348})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 604963335:
                Navigator.openPaySet(this);
                break;
            case 604963339:
                // When logged in, the payment and metro-pay rows open directly. Otherwise a dialog
                // offers login, and its confirm action only opens the login screen; the payment
                // page is not opened from here afterwards.
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    Navigator.openPayment(this);
                } else {
                    MessageDialog dialog = new MessageDialog(this, getString(R.string.dialog_hint), getString(R.string.pay_login), true, () -> openLoginForPay());
                    dialog.show();
                }
                break;
            case 604963340:
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    Navigator.openMetroPay(this);
                } else {
                    MessageDialog dialog = new MessageDialog(this, getString(R.string.dialog_hint), getString(R.string.pay_login), true, () -> openLogin());
                    dialog.show();
                }
                break;
            case 604963341:
                Navigator.openHelp(this);
                break;
            case 604963342:
                Navigator.openFaq(this);
                break;
            case 604963343:
                Navigator.openLanguage(this);
                break;
            case 604963344:
                Navigator.openAbout(this);
                break;
            case 604963346:
                MessageDialog clearCacheDialog = new MessageDialog(this, getString(R.string.dialog_hint), getString(R.string.arrow_clear_cache)
                        , true, () -> clearCache());
                clearCacheDialog.show();

                break;
            case 604963347:
                presenter.checkUpgrade();
                break;
            case 604963348:
                MessageDialog messageDialog = new MessageDialog(this, getString(R.string.dialog_hint), getString(R.string.msg_handle_logout)
                        , true, () -> logout());
                messageDialog.show();
                break;
            default:
                break;
        }
    }

    void openLoginForPay() {
        Navigator.openLogin(this);
    }

    void openLogin() {
        Navigator.openLogin(this);
    }

    void clearCache(){
        DataCleanManager.cleanApplicationData(getApplicationContext(), "");
        // The posted HintHolder carries the done message, and onChangeImage then recomputes the
        // cache size and shows that message.
        EventBus.getDefault().post(new Payloads().new HintHolder(getString(R.string.clear_cache_done)));
    }

    void logout() {
        // isQuickLogin is cleared before either branch, so the modify row stays hidden on any
        // later initView, whichever way logout proceeds.
        SharedPrefUtils.getSpInstance().putProp(this, "isQuickLogin", "");
        // mNetStatus comes from the base class. When it is false, the presenter is skipped and the
        // local steps in onLoggedOut run at once.
        if (mNetStatus) {
            presenter.logout();
        } else {
            onLoggedOut();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeImage(Payloads.HintHolder holder) {
        // Runs on the main thread for each HintHolder posted on the default bus, so after
        // clearCache the row shows the recomputed size.
        mTvClearCache.setText(DataCleanManager.getCacheSize(getApplicationContext()));
        ToastUtil.show(holder.hint);
    }


    @Override
    public void onLoggedOut() {
        mTvLogonOut.setVisibility(View.GONE);
        AppUserInfoUitl.getInstance().loginOut();
        BuriedPointUtil.getInstance().appToken(BuriedPointUtil.FAIL, "手动退出");
        EventBus.getDefault().post(new Payloads.ActiveFlag(false));
        finish();
    }

    @Override
    public void showUpgrade(ClientUpgradeRes clientUpgradeRes) {
        try {
            // The update service is looked up through the launcher's micro application context.
            // Any exception in this block, including a failed lookup or cast, is caught and ends
            // the method quietly, skipping the steps that remain.
            UpdateServices updateService = (UpdateServices) LauncherApplicationAgent.getInstance()
                    .getMicroApplicationContext()
                    .getExtServiceByInterface(UpdateServices.class.getName());

            // Returning true for every key means the back key cannot dismiss the upgrade dialog.
            DialogInterface.OnKeyListener keyListener = (dialog, keyCode, event) -> true; // consume every key event
            Bundle properties = new Bundle();
            properties.putString("upgrade_dialog_from_where", "upgrade_from_about_check");
            String upgradeDesc = clientUpgradeRes.guideMemo;
            // A null or empty guideMemo becomes an empty body. Otherwise the regex matches a
            // literal backslash followed by n, so a memo stored as 1.Faster\n2.Fixes, with a real
            // backslash, is shown on two lines.
            if (TextUtils.isEmpty(upgradeDesc)) {
                upgradeDesc = "";
            } else {
                upgradeDesc = upgradeDesc.replaceAll("\\\\n", "\n");
            }

            // The confirm and cancel listeners are built from the same response and service, so
            // both buttons act on this one upgrade offer.
            updateService.alert(this, this.getResources().getDrawable(R.drawable.ic_app_launcher), getString(R.string.upgrade_notify_title),
                    upgradeDesc,
                    getString(R.string.goto_update),
                    UpgradeConfirmListener.create(clientUpgradeRes, updateService),
                    getString(R.string.not_update),
                    UpgradeCancelListener.create(clientUpgradeRes, updateService),
                    keyListener,
                    false, properties);


            // These recorder calls run only if alert returned without throwing.
            MainLinkRecorder.getInstance().endLinkRecordPhase("CHECK_UPDATE", "checkUpdate_Bombox_Time");
            MainLinkRecorder.getInstance().commitLinkRecord("CHECK_UPDATE");

            Behavor upgradeShow = new Behavor();
            upgradeShow.setUserCaseID("MM-20151224-1");
            upgradeShow.setSeedID("aboutupdate");
            upgradeShow.setViewID("remindUpgradeView");
            upgradeShow.addExtParam("newversion", clientUpgradeRes.upgradeVersion);
        } catch (Exception e) {
        }
    }

    /**
     * Starts the update from downloadURL with fullMd5 and the target version in a Bundle, then
     * caches the response for retry and resets the update dialog. Unlike the cancel path, it does
     * not dismiss the dialog itself.
     */
    static void handleUpgradeConfirm(ClientUpgradeRes clientUpgradeRes, UpdateServices updateService, DialogInterface dialog, int which) {
        Behavor nowClick = new Behavor();
        nowClick.setSeedID("now");
        nowClick.setUserCaseID("UC-SECURITY-ABOUT-151224-01");
        nowClick.setRefViewID("remindUpgradeView");
        nowClick.addExtParam("newversion", clientUpgradeRes.upgradeVersion);
        Bundle updateBundle = new Bundle();
        updateBundle.putString("update_version", clientUpgradeRes.upgradeVersion);
        updateService.update(clientUpgradeRes.downloadURL, clientUpgradeRes.fullMd5, false, updateBundle);
        updateService.updateCacheJustForRetry(clientUpgradeRes);
        updateService.reInitUpdateDialog();
    }

    /**
     * Dismisses the dialog before resetting the update dialog; no download or cache step happens
     * on this path.
     */
    static void handleUpgradeCancel(ClientUpgradeRes clientUpgradeRes, UpdateServices updateService, DialogInterface dialog, int which) {
        Behavor laterClick = new Behavor();
        laterClick.setSeedID("later");
        laterClick.setUserCaseID("UC-SECURITY-ABOUT-151224-02");
        laterClick.setRefViewID("remindUpgradeView");
        laterClick.addExtParam("newversion", clientUpgradeRes.upgradeVersion);
        dialog.dismiss();
        updateService.reInitUpdateDialog();
    }
}
