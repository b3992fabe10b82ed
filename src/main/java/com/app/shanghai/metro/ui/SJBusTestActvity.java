/*
 * Test screen that requests bus authorisation from the presenter on every resume. When the answer
 * arrives through showQrCode(UQrCodeRes), it copies the response into an SJBusQrCodeInfo, draws a
 * 300 by 300 QR image and posts refreshTask after the response's interval. Each draw first removes
 * any pending post, so at most one is queued, and onDestroy removes it. On a generation error it
 * shows a default image, then shows a dialog or requests authorisation again depending on the
 * message. Most remaining contract callbacks are empty.
 */
package com.app.shanghai.metro.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.bean.SJBusQrCodeInfo;
import com.app.shanghai.metro.exception.MetroQrCodeException;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.QrMarchant;
import com.app.shanghai.metro.output.UQrCodeRes;
import com.app.shanghai.metro.ui.bluetooth.qrcode.QrCodeBuilder;
import com.app.shanghai.metro.ui.ticket.sjbus.SJBusContract;
import com.app.shanghai.metro.ui.ticket.sjbus.SJBusTicketPresenter;
import com.app.shanghai.metro.utils.EncodingUtils;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.widget.MessageDialog;
import com.pelvovo.qrcodesdk.data.AcrossInfo;

import java.util.List;

public class SJBusTestActvity extends BaseActivity implements SJBusContract.SJBusView {
    @BindView(R.id.img_sj_bus_qr)
    ImageView img_sj_bus_qr;
    /**
     * Injected in initInjector and attached to this view in setPresenter. setPresenter
     * dereferences it, so injection must have happened before that call.
     */
    SJBusTicketPresenter presenter;
    /**
     * These three strings are read once in initView and passed unchanged to every requestBusAuth
     * call.
     */
    String deviceModel;
    String appVersion;
    String systemVersion;
    private MessageDialog messageDialog;
    private Handler refreshHandler = new Handler();
    /**
     * Built in the field initialiser and reused for every post and removal, which is what lets
     * removeCallbacks cancel the pending run.
     */
    private Runnable refreshTask = new SJBusQrRefreshTask(this);

    public SJBusTestActvity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.temp_sj_bus;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle("松江二维码测试页面");
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Keeps the screen on and sets window brightness to its maximum of 1, which applies only
        // while this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.screenBrightness = 1;
        getWindow().setAttributes(params);

        String version = "";
        // If the package lookup fails, the exception is swallowed and appVersion stays the empty
        // string.
        try {
            PackageManager pm = this.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        deviceModel = android.os.Build.MODEL;
        appVersion = version;
        systemVersion = android.os.Build.VERSION.RELEASE;
        // Built once and reused, which lets the error path check isShowing before showing it
        // again.
        messageDialog = new MessageDialog(this, getString(R.string.app_tips_msg), getString(R.string.check_bus_auth_fail), false, SJBusSureListener.create(this));
    }

    void openMainScreen() {
        Navigator.navigateOnDialogSure(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so returning to this screen always calls
        // requestBusAuth again.
        presenter.requestBusAuth(deviceModel, appVersion, systemVersion, "SONGJIANG_BUS");
    }

    /**
     * 展示二维码.
     *
     * @param codeInfo
     */
    private void showQrCode(SJBusQrCodeInfo codeInfo) {
        try {
            // createQRImage returns encoded image bytes, which decodeByteArray turns back into a
            // Bitmap. A MetroQrCodeException thrown by these calls lands in the catch below.
            byte[] codeData = EncodingUtils.createQRImage(QrCodeBuilder.buildContent(codeInfo), 300, 300, null);
            img_sj_bus_qr.setImageBitmap(BitmapFactory.decodeByteArray(codeData, 0, codeData.length));
            LogUtil.e("SJBusTestActvity", "生码成功 " + "二维码数据明细: " + QrCodeBuilder.getDetail());
            // 开始刷新二维码.
            refreshHandler.removeCallbacks(refreshTask);
            LogUtil.e("SJBusTestActvity", "二维码延迟"
                    + codeInfo.getQrInterval() + "秒开始刷新");
            // The interval is in seconds and postDelayed takes milliseconds, so an interval of 30
            // delays the refresh by 30000 ms.
            refreshHandler.postDelayed(refreshTask, codeInfo.getQrInterval() * 1000);
        } catch (MetroQrCodeException e) {
            LogUtil.e("生码 失败: " + e.getMessage());
            refreshHandler.removeCallbacks(refreshTask);
            img_sj_bus_qr.setImageResource(R.mipmap.code_default);
            // Chooses the branch by exact message text; any message other than these two leaves
            // only the default image.
            if (e.getMessage().equals("系统时间小于获取二维码请求申请时间")) {
                // 提示，校准时间并刷新二维码.
                if (!messageDialog.isShowing()) {
                    messageDialog.show();
                    messageDialog.setSureValue(getString(R.string.fresh_code));
                }
            } else if (e.getMessage().equals("当前二维码已经过期")) {
                LogUtil.e("SJBusTestActvity", "联网重新获取二维码");
                // The answer to this new request comes back through showQrCode(UQrCodeRes), which
                // starts the cycle over.
                presenter.requestBusAuth(deviceModel, appVersion, systemVersion, "SONGJIANG_BUS");
            }
        }
    }

    @Override
    public void showQrCode(UQrCodeRes codeRes) {
        SJBusQrCodeInfo codeInfo = new SJBusQrCodeInfo();
        codeInfo.setProcessKey(codeRes.processKey);
        codeInfo.setDeviceOS((byte) 1);// 安卓为1.
        codeInfo.setPhoneUniqueId(codeRes.identification);
        codeInfo.setUserToken(codeRes.accountToken);
        codeInfo.setUserAuthCode(codeRes.accountCertCode);
        codeInfo.setCardAuthMac(codeRes.channelMac);
        codeInfo.setPublisherCode(codeRes.channelCode);
        codeInfo.setCodeType(codeRes.cardType);
        codeInfo.setCodeRefreshAccount(codeRes.busCodeApplyNum + "");
        codeInfo.setFlowNo(codeRes.serialNumber);
        codeInfo.setAccountBalance(codeRes.accountBalance + "");
        codeInfo.setFactor(codeRes.factor);
        // A non-numeric refreshInterval throws NumberFormatException before anything is drawn. The
        // parsed value is also stored in the static QrCodeBuilder.qrInterval, which every user of
        // that class shares.
        codeInfo.setQrInterval(Integer.parseInt(codeRes.refreshInterval));
        QrCodeBuilder.qrInterval = codeInfo.getQrInterval();
        showQrCode(codeInfo);
    }

    @Override
    public void showTip(String m) {
        MessageDialog dialog = new MessageDialog(this, getString(R.string.app_tips_msg), m, false, null);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending post so refreshTask cannot run after the activity is destroyed.
        refreshHandler.removeCallbacks(refreshTask);
    }

    @Override
    public void showQrMarchants(List<QrMarchant> orders) {

    }

    @Override
    public void showImage(byte[] data) {

    }

    @Override
    public void showImageRegion(byte[] data, int type, int index) {

    }

    @Override
    public void showCodeImage(byte[] codeData) {

    }

    @Override
    public void showAcrossInfo(AcrossInfo acrossInfo) {

    }

    @Override
    public void showBanners(BannerAd item1, BannerAd item2, BannerAd item3, BannerAd item4, List<BannerAd> items, BannerAd item5) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showMessage(String message, boolean show) {

    }

    @Override
    public void showTime(String time) {

    }

    @Override
    public void showStation(String station) {

    }

    @Override
    public void startBrtQrCode() {

    }

    @Override
    public void showToast2(String msg) {
        showMsg(msg);
    }
}
