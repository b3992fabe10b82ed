/*
 * Fragment that shows the ride QR code, the notice, help and open panels, and banners. It acts
 * both as the TicketPresenter's view and as the listener for the BlueToothService callbacks.
 * loadData records device details and starts the presenter. setScanEnabled binds BlueToothService,
 * and showQrCode forwards the presenter's code data to the service binder in bleCallback. The
 * service then reports code images, Bluetooth and device state, and ride results back through the
 * listener methods. onPause and onHidden unbind and drop the service references, so a later
 * setScanEnabled binds again. A shared messageDialog and the flags bluetoothDisabled and
 * permissionDenied carry state between callbacks.
 */
package com.app.shanghai.metro.ui.ticket;

import android.annotation.TargetApi;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.guide.ScreenUtil;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.library.widget.ScrollTextView;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.base.BaseFragment;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.QrMarchant;
import com.app.shanghai.metro.output.StationSimpleRsp;
import com.app.shanghai.metro.output.UQrCodeRes;
import com.app.shanghai.metro.ticket.AppDataStore;
import com.app.shanghai.metro.ui.bom.BomActivity;
import com.app.shanghai.metro.ui.ticket.merchant.QrMerchantDialog;
import com.app.shanghai.metro.utils.AppLanguageUtils;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.utils.StringUtils;
import com.app.shanghai.metro.widget.MessageDialog;
import com.app.shanghai.metro.widget.RideMenuDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvono.library.baen.MetroQrCodeInfo;
import com.zenvono.library.service.BlueToothService;
import com.zenvono.library.stations.StationStateChecker;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.List;

/**
 * Implementing every listener interface lets one instance receive all service callbacks. TargetApi
 * tells lint to treat the code as Lollipop-level.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TicketFragmentNew extends BaseFragment implements TicketContract.TicketView, BlueToothService.QrCodeResultListener,
        BlueToothService.AdvertiseStateListener, BlueToothService.QrCodeVisibleChangeListener, BlueToothService.ShowQrCodeListener,
        BlueToothService.BlueToothStateListener, BlueToothService.TaskListener, BlueToothService.ValidateErrorListener,
        BlueToothService.CheckDeviceListener {
    @BindView(R.id.tvOpenTip)
    TextView tvOpenTip;
    @BindView(R.id.tvNoticeTitle)
    TextView tvNoticeTitle;
    @BindView(R.id.tvNoticeTips)
    TextView tvNoticeTips;
    @BindView(R.id.tvNoticeHandle)
    TextView tvNoticeHandle;
    @BindView(R.id.vMore)
    View vMore;
    @BindView(R.id.ivAdvert)
    ImageView ivAdvert;
    @BindView(R.id.ivSj)
    ImageView ivSj;
    @BindView(R.id.imgScanCode)
    ImageView imgScanCode;
    @BindView(R.id.layScan)
    View layScan;
    @BindView(R.id.layNotice)
    View layNotice;
    @BindView(R.id.layHelp)
    View layHelp;
    @BindView(R.id.layBoom)
    View layBoom;
    @BindView(R.id.layOpen)
    View layOpen;
    @BindView(R.id.ivTicketPic)
    ImageView ivTicketPic;
    @BindView(R.id.scrollTextView)
    ScrollTextView scrollTextView;
    @BindView(R.id.tvQrCodeTitle)
    TextView tvQrCodeTitle;
    @BindView(R.id.tvEnQrCodeTitle)
    TextView tvEnQrCodeTitle;
    @BindView(R.id.tvQrCodeTip)
    TextView tvQrCodeTip;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;

    /**
     * Injected in initData; it stays null until then, and createPresenter dereferences it.
     */
    TicketPresenter ticketPresenter;

    private QrMerchantDialog merchantDialog;
    private RideMenuDialog rideMenu;
    /**
     * Filled by showQrMarchants; it may still be null when the merchant dialog is opened from
     * tvQrCodeTip.
     */
    private List<QrMarchant> qrMerchants;

    private int scanState = 1;

    private Vibrator vibrator;
    /**
     * Set when the permission request with code 0 is denied, and reset in onPause, onHidden, and
     * on imgScanCode clicks while the service is disconnected.
     */
    private boolean permissionDenied;
    /**
     * Set when the user cancels the Bluetooth-enable request. onCheckDevice case 3 launches that
     * request only while this is false; it is reset in the same places as permissionDenied.
     */
    private boolean bluetoothDisabled;
    /**
     * deviceModel, appVersion and osVersion are filled by loadData and passed to requestQrCode in
     * onResult.
     */
    private String deviceModel;
    private String appVersion;
    private String osVersion;
    final private int status = 1;
    final private int lineType = 0;
    final private String systemCode = "systemsubw";
    final private String city = "shanghai";
    /**
     * Shared "turn on Bluetooth" dialog created in initViews. onBlueToothState, onCheckDevice and
     * onActivityResult show or dismiss this one instance, so they depend on initViews having run.
     * showMessageDialog builds a separate dialog on each call.
     */
    MessageDialog messageDialog;

    public TicketFragmentNew() {
        // never runs; only keeps ClassVerifier referenced
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ticket_new;
    }

    @Override
    public void initData() {
        ((DataServiceComponent) getComponent(DataServiceComponent.class)).inject(this);
    }

    @Override
    public BasePresenter createPresenter() {
        ticketPresenter.attachView(this);
        return ticketPresenter;
    }

    @Override
    public void handleArguments(Bundle bundle) {

    }

    @Override
    public void initViews(View view) {
        if (AppLanguageUtils.getCurrentLanguage().equals("zh")) {
            tvEnQrCodeTitle.setText(R.string.qr_code_en_title);
        } else {
            tvEnQrCodeTitle.setText(R.string.qr_code_title);
        }
        int windowWidth = ScreenUtil.getScreenWidth(activity);
        // The ticket picture is sized 16:9 tall from the screen width. For example, 1080 px wide
        // gives 1080*16/9 = 1920 px high, and integer division drops any fraction.
        int height = (windowWidth * 16) / 9;
        RelativeLayout.LayoutParams lp =
                new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(activity), height);
        ivTicketPic.setLayoutParams(lp);

        // Kept so onTaskComplete can vibrate and onDestroy can cancel the vibration.
        vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);// 获取震动服务
        messageDialog = new MessageDialog(activity, getString(R.string.ting_remind), getString(R.string.open_blueTooth), false, null);
        rideMenu = new RideMenuDialog(getContext(), MenuSureListener.create(this));
    }

    // handles the buttons of the ride menu dialog
    void onMenuClick(View view) {
        switch (view.getId()) {
            case R.id.v_bom:
                // With the wallet unavailable, only a message is shown and BomActivity is not
                // opened.
                if (AppDataStore.isWalletUnavailable(activity)) {
                    showMsg(getString(R.string.metro_pay_wallet_tips));
                    break;
                }
                startActivity(new Intent(getActivity(), BomActivity.class));
                break;
            case R.id.tv_refresh_code:
                ticketPresenter.startScan();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData() {
        // Stays empty if the package lookup throws NameNotFoundException. This local shadows the
        // field and is copied into it below.
        String appVersion = "";
        try {
            appVersion = activity.getApplicationContext().getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        deviceModel = Build.MODEL;
        this.appVersion = appVersion;
        osVersion = Build.VERSION.RELEASE;
        // banners first, then the login check, which goes on to the code
        ticketPresenter.stopScan();
        ticketPresenter.loadData();
    }

    @Override
    public void showTicketInfo(String handleText, String content, String purchaseRules) {
        layNotice.setVisibility(View.VISIBLE);
        tvNoticeTitle.setText(handleText);
        tvNoticeTips.setText(content);
        tvNoticeHandle.setText(purchaseRules);
    }

    @Override
    public void requestScan() {
        ticketPresenter.startScan();
    }

    @Override
    public void showOpenLayout() {
        // hideAllViews clears the help, open, notice and scan panels first, so only the open panel
        // remains visible.
        hideAllViews();
        layOpen.setVisibility(View.VISIBLE);
    }

    /**
     * Binds BlueToothService, which loads or fetches the code and advertises it; the connection
     * registers this fragment for the service's callbacks. The pay channel follows the user's
     * metropayType (1 metropay, 2 wechatmetropay, 3 unionmetropay).
     */
    @Override
    public void setScanEnabled(boolean enabled) {
        // BlueToothService.isBound is a static flag, so a binding held by any instance blocks this
        // one. Without user info there is no pay type to send, so nothing is bound.
        if (BlueToothService.isBound || AppUserInfoUitl.getInstance().getUserInfo() == null) {
            return;
        }
        String payChannel = AppUserInfoUitl.getInstance().getUserInfo().metropayType;
        Intent intent = new Intent(activity, BlueToothService.class);
        intent.putExtra("city", city);
        intent.putExtra("qrcode_path", TicketFragment.dataDirName);
        intent.putExtra("user_mobile", AppUserInfoUitl.getInstance().getMobile());
        intent.putExtra("pay_type", "wechatmetropay".equals(payChannel) ? 2 : "unionmetropay".equals(payChannel) ? 3 : 1);
        // BIND_AUTO_CREATE starts the service if it is not running. bluetoothConnection must be
        // the same object later passed to unbindService.
        activity.bindService(intent, bluetoothConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onShowQrCode(byte[] imgData, int codeState) {
        // A fresh Handler and QrCodeTitleUpdater are built on each call. State 2 posts the updater
        // after 3000 ms, state 1 calls removeCallbacks, and any other state leaves the title and
        // tip as they are.
        Handler mHander = new Handler();
        Runnable updateTimeRunnable = new QrCodeTitleUpdater(this);
        switch (codeState) {
            case 0:
                tvQrCodeTitle.setText(Html.fromHtml(activity.getResources().getString(R.string.has_prepared)));
                tvQrCodeTitle.setTextColor(activity.getResources().getColor(R.color.font_gray_3));
                tvQrCodeTip.setText(Html.fromHtml(activity.getResources().getString(R.string.show_code_after_in)));
                break;
            case 1:
                tvQrCodeTitle.setText(Html.fromHtml(activity.getResources().getString(R.string.has_ready)));
                tvQrCodeTitle.setTextColor(activity.getResources().getColor(R.color.font_blue));
                tvQrCodeTip.setText(Html.fromHtml(activity.getResources().getString(R.string.qr_code_in_3s)));
                mHander.removeCallbacks(updateTimeRunnable);
                break;
            case 2:
                tvQrCodeTitle.setText(Html.fromHtml(activity.getResources().getString(R.string.has_renew)));
                tvQrCodeTitle.setTextColor(activity.getResources().getColor(R.color.font_blue));
                tvQrCodeTip.setText(Html.fromHtml(activity.getResources().getString(R.string.qr_show)));
                mHander.postDelayed(updateTimeRunnable, 3000);
                break;
        }
        // decodeByteArray returns null for bytes it cannot decode, and scaleBitmap dereferences
        // its input, so imgData must hold a valid image. The image is scaled to the view's current
        // measured size.
        Bitmap bitmap = BitmapFactory.decodeByteArray(imgData, 0, imgData.length);
        bitmap = scaleBitmap(bitmap, imgScanCode.getWidth(), imgScanCode.getHeight());
        imgScanCode.setImageBitmap(bitmap);
    }

    /**
     * Stretches origin to exactly newWidth by newHeight, scaling each axis on its own, so the
     * aspect ratio is not kept. For example, 200x100 to 600x600 uses factors 3.0 and 6.0. The last
     * argument of createBitmap turns on filtering.
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }

    @Override
    public void showMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Navigator.openWebPage(getActivity(), "", msg);
        }
    }

    @Override
    public void showHelpLayout() {
        hideAllViews();
        layHelp.setVisibility(View.VISIBLE);
    }

    /**
     * Service binder, package-visible and set outside this class's methods. While it is null,
     * showQrCode drops the code data. It is cleared when the service is unbound.
     */
    BlueToothService.ServiceBinder bleCallback;

    public void checkBluetooth() {
        // Checker results: 0 opens the scan page, 1 reports missing permission, and 2, 4 and 5
        // report missing location permission. Any other value does nothing.
        switch (StationStateChecker.check(getActivity(), true)) {
            case 0:
                Navigator.openScanPage(activity);
                break;
            case 1:
                showMessageDialog(getString(R.string.no_permission));
                break;
            case 2:
                showMessageDialog(getString(R.string.no_locate_permission));
                break;
            case 4:
                showMessageDialog(getString(R.string.no_locate_permission));
                break;
            case 5:
                showMessageDialog(getString(R.string.no_locate_permission));
                break;
        }
    }

    public void showMessageDialog(String message) {
        // This local shadows the shared field, so these messages never show or dismiss the
        // Bluetooth dialog.
        MessageDialog messageDialog = new MessageDialog(activity, getString(R.string.ting_remind), message, false, null);
        messageDialog.show();
    }

    @Override
    public void showQrCode(UQrCodeRes qrCode) {
        MetroQrCodeInfo info = new MetroQrCodeInfo();
        // The Bluetooth address is the mobile string with "0" appended; for example, "12345"
        // becomes "123450".
        info.setBluetoothAddress(qrCode.mobile + "0");
        info.setCardMac(qrCode.channelMac);
        info.setProcessDataMac(qrCode.dataMac);
        info.setCardType(qrCode.cardType);
        info.setCertCode(qrCode.accountCertCode);
        // Integer.parseInt throws NumberFormatException if refreshInterval is null or not a
        // decimal integer, and then nothing reaches the service.
        info.setQrInterval(Integer.parseInt(qrCode.refreshInterval));
        info.setFactor(qrCode.factor);
        info.setLocation("ffff");
        info.setOperatorOS((byte) 0);
        info.setProcessKey(qrCode.processKey);
        info.setUserToken(qrCode.accountToken);
        // Without a bound service the built info is discarded.
        if (null != bleCallback) {
            bleCallback.handleQrCodeInfo(info);
        }
    }

    /**
     * The raw id 604963591 appears both here and in the switch below; the two must stay equal.
     * The ids are those TicketFragmentNew_ViewBinding routes here.
     */
    @OnClick({R.id.layNotice, R.id.tvNoticeHandle, R.id.layOpen, R.id.imgScanCode, R.id.vMore, 604963591,
            R.id.layChooseTicketType, R.id.hotspot1, R.id.hotspot2, R.id.hotspot3, R.id.hotspot4, R.id.hotspot5, R.id.hotspot6,
            R.id.layHelp, R.id.tvQrCodeTip})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvNoticeHandle:
                onTextButtonClick(view);
                break;
            case R.id.layOpen:
                Navigator.startPayOpen(activity, 1);
                break;
            case R.id.imgScanCode:
                // The flags are reset only while the service is disconnected, which lets
                // onCheckDevice ask to enable Bluetooth again.
                if (!BlueToothService.isConnected) {
                    permissionDenied = false;
                    bluetoothDisabled = false;
                }
                break;
            case 604963591:
            case R.id.layChooseTicketType:
                Navigator.openGuidePage(activity);
                break;
            case R.id.hotspot1:
            case R.id.hotspot2:
            case R.id.hotspot3:
            case R.id.hotspot4:
            case R.id.hotspot5:
            case R.id.hotspot6:
                // This assumes user info is loaded; a null user throws here.
                AppUserInfoUitl.getInstance().getUserInfo().isShowHelp = false;
                LogUtil.e("TicketFragment", "点击帮助页的我知道了刷新二维码");
                break;
            case R.id.layNotice:
                Navigator.openPage(activity, "100002");
                break;
            case R.id.vMore:
                // setBomGone is called only after show.
                rideMenu.show();
                rideMenu.setBomGone();
                break;
            case R.id.layHelp:
                Navigator.openWebPage(activity, "", "http://www.guide.example/pages/home/index.html");
                break;
            case R.id.tvQrCodeTip:
                // The merchant dialog opens only for "metropay" users. If qrMerchants arrives
                // later, showQrMarchants pushes it into the open dialog.
                if (StringUtils.equals("metropay", AppUserInfoUitl.getInstance().getUserInfo().metropayType)) {
                    merchantDialog = new QrMerchantDialog(activity, qrMerchants, new ToastMessageCallback(this));
                    merchantDialog.show();
                }
                break;
        }
    }

    public void onTextButtonClick(View view) {
        // The action is chosen by comparing the trimmed label text with localized strings, so it
        // follows whatever text showTicketInfo set. Text matching none of them does nothing.
        TextView button = (TextView) view;
        if (button.getText().toString().trim().equals(getString(R.string.contact_us))) {
            Navigator.openServicePage(activity);
        } else if (button.getText().toString().trim().equals(getString(R.string.open_blue))) {
            checkBluetooth();
        } else if (button.getText().toString().trim().equals(getString(R.string.bluetooth_open_tip))) {
            checkBluetooth();
        } else if (button.getText().toString().trim().equals(getString(R.string.pay_balance))) {
            // Union-pay users go through selectCity("balance"); everyone else opens the pay page
            // with "0".
            if (AppUserInfoUitl.getInstance().checkIsUnionPay()) {
                ticketPresenter.selectCity("balance");
            } else {
                Navigator.openPayPage(activity, "0");
            }
        } else if (button.getText().toString().trim().equals(getString(R.string.pay_rebuy))) {
            ticketPresenter.selectCity("repay");
        } else if (button.getText().toString().trim().equals(getString(R.string.i_knew))) {
            layNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVisibleChanged(boolean isVisible) {
        // The presenter refreshes on every visibility change, whether the fragment was shown or
        // hidden.
        super.onVisibleChanged(isVisible);
        LogUtil.i("TicketFragment", "fragmentShow");
        ticketPresenter.refresh();
    }

    @Override
    public void onHidden() {
        super.onHidden();
        LogUtil.i("TicketFragment", "fragmentHide");
        permissionDenied = false;
        bluetoothDisabled = false;
        // The static flag is cleared before unbinding so setScanEnabled can bind again. Any
        // exception from unbindService, such as for a connection that was never registered, is
        // swallowed. Clearing bleCallback stops showQrCode from forwarding to a dead binder.
        if (BlueToothService.isBound) {
            BlueToothService.isBound = false;
            try {
                activity.unbindService(bluetoothConnection);
            } catch (Exception e) {

            }
            bleCallback = null;
            bluetoothService = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.i("TicketFragment", "onPause");
        permissionDenied = false;
        bluetoothDisabled = false;
        // Same teardown as onHidden, so pausing releases the service too.
        if (BlueToothService.isBound) {
            BlueToothService.isBound = false;
            try {
                activity.unbindService(bluetoothConnection);
            } catch (Exception e) {

            }
            bleCallback = null;
            bluetoothService = null;
        }
    }


    public void hideAllViews() {
        // layBoom and the banners are left as they are; only these four panels are switched off.
        layHelp.setVisibility(View.GONE);
        layOpen.setVisibility(View.GONE);
        layNotice.setVisibility(View.GONE);
        layScan.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // vibrator is null if initViews never ran.
        if (vibrator != null) {
            vibrator.cancel();// 停止震动
        }
        super.onDestroy();
    }

    /**
     * Set outside this class's methods; cleared together with bleCallback on unbind.
     */
    BlueToothService bluetoothService;

    /**
     * One connection per fragment; binding and unbinding must use this same instance.
     */
    private ServiceConnection bluetoothConnection = new BlueToothServiceConnection(this);

    @Override
    public void showBanners(BannerAd scrollBanner, BannerAd advertisementBanner, BannerAd qrCodeBanner,
                            BannerAd detailBanner, List<BannerAd> bannerList, BannerAd qrcodePopupBanner) {
        // Without a scroll banner nothing is shown, even when the other banners are present.
        if (scrollBanner == null) {
            return;
        }
        // The trailing spaces pad the text so the scrolling banner leaves a gap between repeats.
        scrollTextView.setText(scrollBanner.tinyTitle + "                 ");
        scrollTextView.setVisibility(View.VISIBLE);
        // Click handlers are attached only when the banner has a non-empty clickUrl.
        if (!TextUtils.isEmpty(scrollBanner.clickUrl)) {
            scrollTextView.setOnClickListener(BannerClickListener.create(this, scrollBanner));
        }
        if (advertisementBanner != null) {
            ImageLoader.loadImage(activity, ivAdvert, advertisementBanner.imageUrl, 3);
            ivAdvert.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(advertisementBanner.clickUrl)) {
                ivAdvert.setOnClickListener(new BannerItemClickListener(this, advertisementBanner));
            }
        }
        if (qrCodeBanner != null) {
            // Glide caches the image on disk and shows icon_unopend_small on failure. The listener
            // also receives detailBanner.
            Glide.with(getActivity())
                    .load(qrCodeBanner.imageUrl)
                    .listener(new BannerLoadListener(this, detailBanner, qrCodeBanner))
                    .error(R.drawable.icon_unopend_small)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivTicketPic);
        }
    }

    void onBannerClick(BannerAd banner, View view) {
        // Opens the banner's clickUrl and records a top-banner event under the banner's title.
        Navigator.openWebPage(activity, "", banner.clickUrl);
        MobUtil.onQrTopEvent(activity, banner.title);
    }

    @Override
    public void onTicketExpired() {
        // hideAllViews does not hide layBoom, so it stays visible until something else hides it.
        layBoom.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLimitVisible(boolean isShow) {
        // The menu changes only for a logged-in user with isOpenMetropay equal to "1" and a ride
        // menu already built. A null isOpenMetropay throws here.
        if (AppUserInfoUitl.getInstance().isLogin() && AppUserInfoUitl.getInstance().getUserInfo() != null && AppUserInfoUitl.getInstance().getUserInfo().isOpenMetropay
                .equals("1") && rideMenu != null) {
            rideMenu.setBomGone(isShow);
        }
    }

    @Override
    public void showQrMarchants(List<QrMarchant> merchantDetails) {
        // The list is stored for later dialogs and also pushed into a merchant dialog that is
        // showing now.
        this.qrMerchants = merchantDetails;
        if (merchantDialog != null && merchantDialog.isShowing()) {
            merchantDialog.setMerchants(qrMerchants);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPausedChanged(boolean isPaused) {
        super.onPausedChanged(isPaused);
        // Page-end and page-start for "ticket" follow the paused state, so each pause ends the
        // page that the matching resume started.
        if (isPaused) {
            MobclickAgent.onPageEnd("ticket");
        } else {
            MobclickAgent.onPageStart("ticket");
        }
    }

    @Override
    public void showToast2(String message) {
        showToast(message);
    }

    @Override
    public void onResult(int status) {
        // status 1 selects "ZENVONO", any other value "SMT"; the three device strings are null
        // until loadData runs.
        ticketPresenter.requestQrCode(deviceModel, appVersion, osVersion, status == 1 ? "ZENVONO" : "SMT");
    }

    @Override
    public void onAdvertiseState(int state) {
        // Only states 5 and 7 show the failure dialog; any other state is ignored.
        switch (state) {
            case 5:
                showMessageDialog(getString(R.string.start_tc_information_manager_fail));
                break;
            case 7:
                showMessageDialog(getString(R.string.start_tc_information_manager_fail));
                break;
        }
    }

    @Override
    public void showQrCode() {
        imgScanCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideQrCode() {
        // INVISIBLE keeps the view's size, which onShowQrCode relies on when scaling the next
        // image.
        imgScanCode.setVisibility(View.INVISIBLE);
    }

    @Override
    public void clearQrCode() {
        // Replaces the last code image with the ewm placeholder.
        imgScanCode.setImageResource(R.drawable.ewm);
    }

    @Override
    public void onShowQrCodeError() {
        showMessageDialog(getString(R.string.open_bluetooth_qrcode_create_fail));
    }

    @Override
    public void onBlueToothState(int state) {
        switch (state) {
            // State 1 dismisses the shared Bluetooth dialog and 2 shows a new connect-failure
            // dialog. State 3 shows the shared dialog only if it is not already up, so repeats do
            // not stack.
            case 1:
                if (messageDialog.isShowing()) {
                    messageDialog.dismiss();
                }
                break;
            case 2:
                showMessageDialog(getString(R.string.bluetooth_connect_fail));
                break;
            case 3:
                if (!messageDialog.isShowing()) {
                    messageDialog.show();
                }
                break;
        }
    }

    @Override
    public void onTaskError(int errorCode) {
        // Every error code falls into the empty default, so task errors are ignored.
        switch (errorCode) {
            default:
        }
    }

    @Override
    public void onTaskComplete(String qrCodeId, String location, int lineType, String stationName, String metro,
                               int isSuccess, boolean isIn, Date date) {
        // isSuccess 1 opens the success page and any other value the failure page. The record list
        // is opened after either one.
        if (isSuccess == 1) {
            Navigator.openSuccessPage(activity, qrCodeId);
        } else {
            Navigator.openFailurePage(activity, qrCodeId);
        }
        if (vibrator.hasVibrator()) {
            // The pattern waits 100 ms, vibrates 400, pauses 100 and vibrates 400; -1 means no
            // repeat.
            vibrator.vibrate(new long[]{100, 400, 100, 400}, -1);
        }
        Navigator.openRecordList(activity, null);
    }

    @Override
    public void onValidateError() {
        // A new dialog is built on each call; OpenRecordListener is attached as its listener.
        MessageDialog messageDialog = new MessageDialog(activity,
                getString(R.string.ting_remind),
                getString(R.string.validate_error_tip),
                false, OpenRecordListener.create(this));
        messageDialog.show();
    }

    void openTicketRecord() {
        Navigator.openRecord(getActivity());
    }

    @Override
    public void onCheckDevice(int state) {
        switch (state) {
            case 0:
                if (messageDialog.isShowing()) {
                    messageDialog.dismiss();
                }
                break;
            case 1:
                showMessageDialog(getString(R.string.no_permission));
                break;
            case 2:
                showMessageDialog(getString(R.string.no_locate_permission));
                break;
            case 3:
                if (!bluetoothDisabled) {
                    // Request code 1 routes the user's answer to onActivityResult case 1.
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, 1);
                    bluetoothDisabled = false;
                }
                break;
            case 4:
                showMessageDialog(getString(R.string.no_locate_permission));
                break;
            case 5:
                showMessageDialog(getString(R.string.no_locate_permission));
                break;
            case 6:
                // This local shadows the shared field. The dialog cannot be dismissed by back or
                // an outside tap, so the user must answer it.
                MessageDialog messageDialog = new MessageDialog(activity, getString(R.string.ting_remind),
                        getString(R.string.no_open_locate),false, BluetoothScanListener.create(this));
                messageDialog.setCancelable(false);
                messageDialog.setCanceledOnTouchOutside(false);
                messageDialog.show();
                break;
        }
    }

    @Override
    public void showStatus(String status, boolean enable) {

    }

    @Override
    public void showStation(StationSimpleRsp station) {
    }

    @Override
    public void showTips(String tips) {
    }

    void openNfcSettings() {
        startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the Bluetooth-enable request from onCheckDevice. OK clears
        // bluetoothDisabled. Cancel sets it, which stops onCheckDevice from asking again until a
        // reset, and also clears the code and shows the shared dialog.
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        bluetoothDisabled = false;
                        break;
                    case Activity.RESULT_CANCELED:
                        bluetoothDisabled = true;
                        clearQrCode();
                        if (!messageDialog.isShowing()) {
                            messageDialog.show();
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                // Only the first result is checked. An empty results array counts as a denial and
                // shows the missing-permission message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionDenied = false;
                } else {
                    permissionDenied = true;
                    showMessageDialog(getString(R.string.lack_of_permission_tip));
                }
                break;
            default:
        }
    }
}
