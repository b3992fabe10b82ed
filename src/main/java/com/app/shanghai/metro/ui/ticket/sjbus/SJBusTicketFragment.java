/*
 * Shows the Songjiang bus ride QR code and keeps it current. The presenter answers an auth request
 * with a UQrCodeRes, and showQrCode turns it into an SJBusQrCodeInfo. generateQrCode then draws
 * the code into imgScanCode and schedules refreshRunnable on refreshHandler after the code's
 * interval. When a build fails because the code has expired, the fragment asks for auth again.
 * When it fails because the clock is earlier than the request time, it shows the shared sureDialog
 * instead. A separate call fills the merchant list, and the layout is decorated from the picture
 * cache that MainActivity holds.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseFragment;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.SJBusQrCodeInfo;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.app.shanghai.metro.exception.MetroQrCodeException;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.QrMarchant;
import com.app.shanghai.metro.output.UQrCodeRes;
import com.app.shanghai.metro.spmodel.PictureCacheModel;
import com.app.shanghai.metro.ui.bluetooth.qrcode.QrCodeBuilder;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.ui.ticket.merchant.QrMerchantDialog;
import com.app.shanghai.metro.utils.EncodingUtils;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.widget.MessageDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.pelvovo.qrcodesdk.data.AcrossInfo;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SJBusTicketFragment extends BaseFragment implements SJBusContract.SJBusView {

    @BindView(R.id.img_scan_code)
    ImageView imgScanCode;

    @BindView(R.id.lay_scan)
    View layScan;

    @BindView(R.id.lay_help)
    View layHelp;

    @BindView(R.id.lay_notice)
    View layNotice;

    @BindView(R.id.tv_qrcode_title)
    TextView tvQrCodeTitle;

    @BindView(R.id.tv_open_tip)
    TextView tvOpenTip;

    @BindView(R.id.iv_sj)
    ImageView ivSj;

    @BindView(R.id.tv_qrcode_tip)
    TextView tvQrCodeTip;

    @BindView(R.id.iv_ticket_pic)
    ImageView ivTicketPic;

    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;

    /**
     * Built once in initViews and reused by generateQrCode. Its isShowing check keeps repeated
     * clock failures from stacking dialogs.
     */
    private MessageDialog sureDialog;

    /**
     * Runs on the thread that creates the fragment. generateQrCode and onDestroy remove pending
     * callbacks before or instead of posting, so at most one refresh is queued.
     */
    private Handler refreshHandler = new Handler();

    private Runnable refreshRunnable = new SJBusTicketRefreshTask(this);

    @Inject
    SJBusTicketPresenter presenter;

    /**
     * Stays null until the presenter calls showQrMarchants. Until then the lay_list click opens
     * QrMerchantDialog with null.
     */
    private List<QrMarchant> qrMarchants;

    /**
     * Device details captured in initViews and sent with every requestBusAuth call.
     */
    String phoneModel;
    String phoneVersionName;
    String osVersion;

    public SJBusTicketFragment() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sjbus_ticket;
    }

    @Override
    public void initData() {
        ((DataServiceComponent) getComponent(DataServiceComponent.class)).inject(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // This relies on initData having already injected presenter; called earlier, presenter
        // would still be null here.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void handleArguments(Bundle bundle) {

    }

    @Override
    public void initViews(View rootView) {

        ivSj.setVisibility(View.VISIBLE);
        tvQrCodeTip.setVisibility(View.GONE);
        tvQrCodeTitle.setText(activity.getResources().getString(R.string.pay_code_title19));
        EventBus.getDefault().post(new Payloads.EnabledFlag(true));
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);



        String phoneVersionName = "";
        PackageManager packageManager = activity.getApplicationContext().getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
            phoneVersionName = packageInfo.versionName;// 当前版本的版本名
        } catch (PackageManager.NameNotFoundException e) {
            // the version name stays empty
        }

        /* 手机型号 */
        this.phoneModel = Build.MODEL;
        this.phoneVersionName = phoneVersionName;
        this.osVersion = Build.VERSION.RELEASE;

        // The listener comes from SJBusTicketSureListener.create, which is given this fragment.
        sureDialog = new MessageDialog(activity, getString(R.string.sure_tip), getString(R.string.be_busy_tip), false,
                SJBusTicketSureListener.create(this));

    }

    void openRideGuide() {

        Navigator.openRideGuide(activity);

    }

    @Override
    public void loadData() {
        tvOpenTip.setText("欢迎您开通上海松江公交乘车二维码");
        presenter.loadMerchantList();
        // Reads the cache through the static MainActivity.instance, so that activity must already
        // exist. With no cache, only the default ticket image is shown.
        PictureCacheModel pictureCacheModel = MainActivity.instance.getPictureCache();
        if (pictureCacheModel != null) {
            String pictureUrl = pictureCacheModel.getTicketPricutre();
            Glide.with(activity).load(pictureUrl).placeholder(R.mipmap.ic_ticket_default).centerCrop().crossFade().into(ivTicketPic);
            if (!TextUtils.isEmpty(pictureCacheModel.getTicketPricutreClick())) {
                // The picture becomes clickable only when a click link is present. The listener
                // later calls openTicketPicLink.
                ivTicketPic.setOnClickListener(SJBusTicketDetailClickListener.create(this, pictureCacheModel));
            }

            String ticketBgColor = pictureCacheModel.getTicketBgColor();
            if (!TextUtils.isEmpty(ticketBgColor)) {
                // Only strings starting with '#' reach Color.parseColor, so a value like "#1A2B3C"
                // sets the background and any other form leaves it unchanged.
                if (pictureCacheModel.getTicketBgColor().startsWith("#")) {
                    contentLayout.setBackgroundColor(Color.parseColor(pictureCacheModel.getTicketBgColor()));
                }
            }

            if (!TextUtils.isEmpty(pictureCacheModel.getTicketBgColorClicl())) {
                contentLayout.setOnClickListener(SJBusTicketPictureClickListener
                        .create(this, pictureCacheModel));
            }

        } else {
            ivTicketPic.setImageResource(R.mipmap.ic_ticket_default);
        }
    }

    void openTicketPicLink(PictureCacheModel pictureCacheModel, View v) {
        Navigator.openWebPage(activity, "", pictureCacheModel.getTicketPricutreClick());
    }

    void openTicketBgLink(PictureCacheModel pictureCacheModel, View v) {
        Navigator.openWebPage(activity, "", pictureCacheModel.getTicketBgColorClicl());
    }

    @Override
    public void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        // Runs on every visibility change, whether it is becoming visible or hidden, so each
        // change asks the presenter for a fresh Songjiang bus auth.
        presenter.requestBusAuth(phoneModel, phoneVersionName, osVersion, "SONGJIANG_BUS");
    }


    /**
     * All ten ids route here, but only four get a case. Any other id falls through to default and
     * does nothing in this method.
     */
    @OnClick({R.id.img_scan_code, 604963512, 604963248, 604963536, R.id.lay_jgs, R.id.lay_sj, R.id.lay_ylyk,
            R.id.lay_record, R.id.lay_help_ticket, R.id.lay_list})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_jgs:
                Navigator.openHelpDetail(activity, "100002");
                break;
            case R.id.lay_sj:
                Navigator.openWebPage(activity, "", "http://www.help-pages.example/p/q/j7d4lcsa/pages/home/index.html");
                break;
            case R.id.lay_ylyk:
                Navigator.openNoticeList(activity);
                break;
            case R.id.lay_list:
                new QrMerchantDialog(activity, qrMarchants)
                        .show();
                break;
            default:
                break;
        }
    }


    private void generateQrCode(SJBusQrCodeInfo qrCodeInfo) {
        try {
            byte[] code = QrCodeBuilder.build(qrCodeInfo);

            // Encodes the built payload bytes as a 300 by 300 QR image, still as bytes.
            byte[] codeImg = EncodingUtils.createQRImage(code, 300, 300, null);

            // A millisecond timestamp gives every load a new signature. Together with the skipped
            // memory cache and disk cache, this forces Glide to redraw even if the bytes look the
            // same.
            String signature = String.valueOf(System.currentTimeMillis());

            Glide.with(activity)
                    .load(codeImg)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .signature(new StringSignature(signature))
                    .dontAnimate()
                    .centerCrop()
                    .listener(new SJBusTicketImageLoadListener(this))
                    .into(imgScanCode);

            LogUtil.e("SJBusTicketFragment", "生码成功 二维码数据明细: " + QrCodeBuilder.getDetails());

            // Cancel any pending refresh first so only the newest code's timer survives.
            refreshHandler.removeCallbacks(refreshRunnable);
            LogUtil.e("SJBusTicketFragment", "二维码延迟" + qrCodeInfo.getQrInterval() + "秒开始刷新");
            // 按照二维码有效期定时刷新二维码
            refreshHandler.postDelayed(refreshRunnable, qrCodeInfo.getQrInterval() * 1000);
        } catch (MetroQrCodeException e) {
            LogUtil.e("生码 失败: " + e.getMessage());
            // On failure no refresh stays scheduled. Only the expired-code branch below starts a
            // new cycle, by requesting auth again.
            refreshHandler.removeCallbacks(refreshRunnable);
            imgScanCode.setImageResource(R.mipmap.ic_img_load_fail);
            //显示弹窗
            if (e.getMessage().equals("系统时间小于获取二维码请求申请时间")) {
                if (!sureDialog.isShowing()) {
                    sureDialog.show();
                    sureDialog.setSureValue(getString(R.string.re_sure_value));
                }
            } else if (e.getMessage().equals("当前二维码已经过期")) {
                LogUtil.e("SJBusTicketFragment", "联网重新获取二维码");
                presenter.requestBusAuth(phoneModel, phoneVersionName, osVersion, "SONGJIANG_BUS");
            }
        }
    }

    @Override
    public void showQrCode(UQrCodeRes res) {
        // Eleven fields must be non-null and non-empty. If any one fails, the method returns
        // silently with no code drawn and no refresh scheduled. busCodeApplyNum is not checked.
        if (res.processKey == null || res.processKey.equals("")
                || res.identification == null || res.identification.equals("")
                || res.accountToken == null || res.accountToken.equals("")
                || res.accountCertCode == null || res.accountCertCode.equals("")
                || res.channelMac == null || res.channelMac.equals("")
                || res.channelCode == null || res.channelCode.equals("")
                || res.cardType == null || res.cardType.equals("")
                || res.serialNumber == null || res.serialNumber.equals("")
                || res.accountBalance == null || res.accountBalance.equals("")
                || res.factor == null || res.factor.equals("")
                || res.refreshInterval == null || res.refreshInterval.equals("")
                ) {
            return;
        }
        SJBusQrCodeInfo qrInfo = new SJBusQrCodeInfo();

        qrInfo.setProcessKey(res.processKey);

        // The device OS is fixed at 1 for this Android client.
        qrInfo.setDeviceOS((byte) 1);

        qrInfo.setPhoneUniqueId(res.identification);
        qrInfo.setUserToken(res.accountToken);
        qrInfo.setUserAuthCode(res.accountCertCode);

        qrInfo.setCardAuthMac(res.channelMac);

        // The channel code is upper-cased before it is passed on, so "ab" becomes "AB".
        qrInfo.setPublisherCode(res.channelCode.toUpperCase());
        qrInfo.setCodeType(res.cardType);

        qrInfo.setCodeRefreshAccount(res.busCodeApplyNum + "");

        qrInfo.setFlowNo(res.serialNumber);

        qrInfo.setAccountBalance(res.accountBalance + "");

        qrInfo.setFactor(res.factor);

        if (!TextUtils.isEmpty(res.refreshInterval)
                && !res.refreshInterval.equals("null")) {
            qrInfo.setQrInterval(Integer.parseInt(res.refreshInterval));
        }

        // The interval is copied into the static field on QrCodeBuilder before the build, so the
        // builder sees the same value that drives the refresh timer.
        QrCodeBuilder.qrInterval = qrInfo.getQrInterval();
        generateQrCode(qrInfo);
    }

    @Override
    public void showTip(String msg) {
        // Each call creates a new dialog with no listener, so repeated tips can stack.
        new MessageDialog(activity, getString(R.string.sure_tip), msg, false, null).show();
    }

    @Override
    public void showQrMarchants(List<QrMarchant> qrMarchants) {
        this.qrMarchants = qrMarchants;
    }

    /**
     * This screen draws its code only through showQrCode, so these view callbacks are left empty.
     */
    @Override
    public void showImage(byte[] png) {

    }

    @Override
    public void showImageRegion(byte[] png, int w, int h) {

    }

    @Override
    public void showCodeImage(byte[] png) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showMessage(String message, boolean addOneDay) {

    }

    @Override
    public void showTime(String time) {

    }

    @Override
    public void showStation(String station) {

    }

    @Override
    public void showAcrossInfo(AcrossInfo acrossInfo) {

    }

    @Override
    public void showBanners(BannerAd banner1, BannerAd banner2, BannerAd banner3, BannerAd banner4, List<BannerAd> northBanners, BannerAd busBanner) {

    }

    @Override
    public void startBrtQrCode() {

    }

    @Override
    public void showToast2(String msg) {
        showMsg(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the queued refresh stops the runnable from firing against a destroyed fragment.
        refreshHandler.removeCallbacks(refreshRunnable);
    }
}
