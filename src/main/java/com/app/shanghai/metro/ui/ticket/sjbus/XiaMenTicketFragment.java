/*
 * Runs a ride QR code screen that gets its code from the BRTQRCode SDK instead of drawing it from
 * server data. loadData asks the presenter to open the account and load ads, popups and merchants,
 * and the presenter answers through the view callbacks below. showStation stores the authorize
 * token, and startBrtQrCode builds the SDK with this fragment as every listener and starts it.
 * From then on the SDK pulls the token through getAuthorizeToken, pushes QR strings to
 * onShowQrCode, reports Bluetooth and device states that drive the shared messageDialog, and
 * reports gate passes that become travel records. Becoming visible restarts the SDK, while
 * onHidden and onPause stop it.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.library.guide.ScreenUtil;
import com.app.shanghai.library.widget.ScrollTextView;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.base.BaseFragment;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.HtmlBean;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.QrMarchant;
import com.app.shanghai.metro.output.TravelRecordModel;
import com.app.shanghai.metro.output.UQrCodeRes;
import com.app.shanghai.metro.spmodel.PictureCacheModel;
import com.app.shanghai.metro.data.TravelRecordStore;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.ui.ticket.merchant.QrMerchantDialog;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.EncodingUtils;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.utils.PositionUtil;
import com.app.shanghai.metro.widget.MessageDialog;
import com.app.shanghai.metro.widget.RideMenuDialog;
import com.app.shanghai.metro.widget.SwitchCityDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.quavevo.xmbrtlib.BRTQRCode;
import com.quavevo.xmbrtlib.bean.TransactionBean;
import com.quavevo.xmbrtlib.listener.OnBlueToothAdvertiseStateChangeListener;
import com.quavevo.xmbrtlib.listener.OnBlueToothStateChangeListener;
import com.quavevo.xmbrtlib.listener.OnDeviceSupportCheckListener;
import com.quavevo.xmbrtlib.listener.OnGatePassesListener;
import com.quavevo.xmbrtlib.listener.OnGetAuthorizeTokenListener;
import com.quavevo.xmbrtlib.listener.OnQrCodeShowListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvovo.qrcodesdk.data.AcrossInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view and as the listener for all six SDK callbacks, so SDK events arrive
 * here directly without any adapter in between.
 */
public class XiaMenTicketFragment extends BaseFragment implements SJBusContract.SJBusView,
    OnDeviceSupportCheckListener, OnQrCodeShowListener, OnGatePassesListener,
    OnGetAuthorizeTokenListener, OnBlueToothAdvertiseStateChangeListener, OnBlueToothStateChangeListener{

  @BindView(R.id.contentLayout)
  RelativeLayout contentLayout;

  @BindView(R.id.tickBanner)
  ConvenientBanner tickBanner;
  @BindView(R.id.tv_qr_code_title)
  TextView tvQrCodeTitle;
  @BindView(R.id.tv_qr_code_tip)
  TextView tvQrCodeTip;
  @BindView(R.id.iv_ticket_pic)
  ImageView ivTicketPic;
  @BindView(R.id.tv_new_city)
  TextView tvNewCity;
  @BindView(R.id.iv_sj)
  ImageView ivSj;
  @BindView(R.id.tv_open_tip)
  TextView tvOpenTip;
  @BindView(R.id.tv_en_qrcode_title)
  TextView tvEnQrCodeTitle;
  @BindView(R.id.scrollTextView)
  ScrollTextView scrollTextView;
  @BindView(R.id.v_more)
  View vMore;
  @BindView(R.id.lyChooseTicketType)
  View lyChooseTicketType;
  @BindView(R.id.iv_advert)
  ImageView ivAdvert;
  @BindView(R.id.adContainer)
  View flScanCode;
  @BindView(R.id.iv_scan_code)
  ImageView imgScanCode;
  @BindView(R.id.tv_travel_record) LinearLayout layTravelReord;
  @BindView(R.id.ad_scan) View layScan;
  @BindView(R.id.ad_help) View layHelp;
  @BindView(R.id.ad_sc) View layNotice;
  @Inject
  SJBusTicketPresenter ticketPresenter;
  /**
   * Stays null until startBrtQrCode builds it, so each lifecycle call checks for null before
   * starting or stopping it.
   */
  private BRTQRCode brtQrCode;
  private int currentState = -1;
  private List<QrMarchant> qrMerchants;
  /**
   * A new dialog is built on each new-city click, so this field only ever holds the latest one,
   * and showQrMarchants uses it to refresh the list while it is open.
   */
  private QrMerchantDialog merchantDialog;//签约商户
  /**
   * Created once in initViews and shared by the Bluetooth, advertise and device-support callbacks,
   * which only swap its message text with setMsgValue.
   */
  private MessageDialog messageDialog;

  /**
   * Kept across calls so that showMessage can update a dialog that is already showing instead of
   * stacking a second one.
   */
  SwitchCityDialog switchCityDialog;
  private RideMenuDialog rideMenuDialog;

  /**
   * 公交码扫描授权凭证
   */
  private String authorizeToken;

  public XiaMenTicketFragment() {
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public int getLayoutId() {
    return R.layout.ticket_xm_selector;
  }

  @Override public BasePresenter createPresenter() {
    // ticketPresenter is injected in initData, so that must run before this method or this line
    // dereferences null. The SDK starts later, once the account is open (OpenAccountObserver).
    ticketPresenter.attachView(this);
    return ticketPresenter;
  }

  @Override public void handleArguments(Bundle arguments) {

  }

  @Override public void initData() {
    ((DataServiceComponent) getComponent(DataServiceComponent.class)).inject(this);
  }

  @Override
  public void initViews(View rootView) {
    tvEnQrCodeTitle.setVisibility(View.GONE);
    // FLAG_SECURE stops the system from taking screenshots or recordings of this window, and that
    // includes the QR code it shows.
    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    float width = getResources().getDisplayMetrics().widthPixels;
    // The banner keeps a 1.87:1 ratio to the screen width, so a 1080 px wide screen gives a height
    // of (int)(1080 / 1.87) = 577 px.
    double scale = 1.87;
    int bannerHeight = (int) (width / scale);
    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        bannerHeight);
    tickBanner.setLayoutParams(lp);
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layScan.getLayoutParams();
    // The scan area is pulled 20 dp up over the bottom of the banner: at a density of 3 the top
    // margin is 577 - 60 = 517 px.
    layoutParams.topMargin = bannerHeight - DensityUtil.dp2px(activity,20);
    layScan.setLayoutParams(layoutParams);
    // The ticket picture is sized to the screen width at 16:9 portrait, so 1080 px wide gives 1080
    // * 16 / 9 = 1920 px high.
    RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth((Context) activity),
        ScreenUtil.getScreenWidth((Context) activity) * 16 /9);
    ivTicketPic.setLayoutParams(lp2);
    layScan.setVisibility(View.VISIBLE);
    ivSj.setVisibility(View.VISIBLE);
    tvQrCodeTip.setVisibility(View.VISIBLE);
    tvQrCodeTip.setText(getString(R.string.sj_qr_support));
    tvQrCodeTitle.setText(getString(R.string.ticket_xm_ticket_name));

    // Keeps the screen awake while this window is in front, so the code shown stays visible.
    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    messageDialog = new MessageDialog(activity, getString(R.string.qr_tip),
            "蓝牙好像没有反应哦，请您关闭再打开蓝牙试试吧!", false, null);
    rideMenuDialog = new RideMenuDialog(getContext(), XiaMenRideMenuSelectListener.create(this));
  }

  // Handles the items of the ride menu dialog
  void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_help_center:
        Navigator.startHelpCenter(activity);
        break;
      case R.id.tv_help_close:
        // The help-close item asks the presenter to create a launcher shortcut; it does not close
        // anything on this screen.
        ticketPresenter.createShortcut(activity);
        break;
      default:
        break;
    }
  }

  @Override
  public void loadData() {
    // If no cached picture model exists, only the default ticket background is shown and no click
    // handlers are attached.
    PictureCacheModel pictureCacheModel = MainActivity.instance.getPictureCache();
    if (null != pictureCacheModel) {
      Glide.with(activity)
          .load(pictureCacheModel.getTicketPricutre())
          .placeholder(R.drawable.choose_ticket_bg)
          .centerCrop()
          .crossFade()
          .into(ivTicketPic);
      if (!TextUtils.isEmpty(pictureCacheModel.getTicketPricutreClick())) {
        ivTicketPic.setOnClickListener(XiaMenPictureClickListener.create(this,pictureCacheModel));
      }
      // The colour is parsed only when it starts with "#", so that a value in any other form never
      // reaches Color.parseColor.
      if (!TextUtils.isEmpty(pictureCacheModel.getTicketBgColor())
          && pictureCacheModel.getTicketBgColor().startsWith("#")) {
        contentLayout.setBackgroundColor(Color.parseColor(pictureCacheModel.getTicketBgColor()));
      }
      if (!TextUtils.isEmpty(pictureCacheModel.getTicketBgColorClicl())) {
        contentLayout.setOnClickListener(XiaMenPictureShowListener.create(this,pictureCacheModel));
      }
    } else {
      ivTicketPic.setImageResource(R.drawable.choose_ticket_bg);
    }
    // openXmAccount comes before the ad, popup and merchant loads. Its results come back through
    // the view callbacks, and showStation and startBrtQrCode set up the token and the SDK.
    ticketPresenter.openXmAccount(activity);
    ticketPresenter.loadBannerAds();
    ticketPresenter.loadPopup();
    ticketPresenter.loadMerchantList();
  }

  void onTicketPicClick(PictureCacheModel pictureCacheModel, View view) {
        Navigator.startWebView(activity, "", pictureCacheModel.getTicketPricutreClick());
  }

  void onTicketBgClick(PictureCacheModel pictureCacheModel,View view) {
        Navigator.startWebView(activity, "", pictureCacheModel.getTicketBgColorClicl());
  }

  @Override public void onVisibleChanged(boolean isVisibleToUser) {
    super.onVisibleChanged(isVisibleToUser);
    // The enabled flag is posted on every visibility change, both shown and hidden, and the
    // merchant list reloads only when shown.
    EventBus.getDefault().post(new Payloads.EnabledFlag(true));
    if (isVisibleToUser) {
      ticketPresenter.loadMerchantList();
    }

    // Nothing starts until startBrtQrCode has built the SDK; any exception from the start call is
    // swallowed, so a failed start leaves no trace.
    try{
      if(brtQrCode!=null){
        brtQrCode.startBRTQRCode();
      }
    }catch (Exception e){

    }
  }

  @Override
  public void onHidden() {
    super.onHidden();
    try{
      if(brtQrCode!=null){
        brtQrCode.stopBRTQRCode();
      }
    }catch (Exception e){

    }
  }

  @Override public void onPause() {
    super.onPause();
    // Both the banner's auto turning and the SDK are stopped here, and the SDK is started again by
    // onVisibleChanged or by a tap on the code.
    tickBanner.stopTurning();
    try{
      if(brtQrCode!=null){
        brtQrCode.stopBRTQRCode();
      }
    }catch (Exception e){
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1000 reloads merchants; the Bluetooth enable request made with code 1 in
    // onDeviceSupportCheck passes through with no action here.
    if (requestCode == 1000) {
      ticketPresenter.loadMerchantList();
    }
  }

  /**
   * ButterKnife routes clicks from all seven listed ids to this one method, which picks the action
   * by view id.
   */
  @OnClick({ R.id.ly_help_center, R.id.lyChooseTicketType, R.id.ad_ride_choose, R.id.tv_ad_close,R.id.tv_travel_record,R.id.iv_scan_code, R.id.tv_new_city })
  void onClick(View view) {
    switch (view.getId()) {
      case R.id.lyChooseTicketType:
        Navigator.startAppPage(activity, "100007");
        break;

      case R.id.iv_scan_code:
        // A tap on the code image restarts the SDK when it exists; unlike the lifecycle calls,
        // this call is not wrapped in a try block.
        if (brtQrCode != null) brtQrCode.startBRTQRCode();
        break;

      case R.id.ly_help_center:
        Navigator.startWebView(activity,
            "", "http://help.example/p/q/APP_ID/pages/home/index.html");
        break;

      case R.id.tv_travel_record:
        Navigator.startTravelRecord(activity);
        break;

      case R.id.ad_ride_choose:
        if (rideMenuDialog != null) rideMenuDialog.show();
        break;

      case R.id.tv_ad_close:
        // The close button hides only itself, the view that was clicked.
        view.setVisibility(View.GONE);
        break;

      case R.id.tv_new_city:
        // The dialog gets whatever list showQrMarchants last stored, which is still null before
        // the first merchant load returns; the new-city badge is hidden once the dialog opens.
        merchantDialog = new QrMerchantDialog(activity, qrMerchants, new XiaMenToastListener(this));
        merchantDialog.show();
        tvNewCity.setVisibility(View.GONE);
        break;
      default:
        break;
    }
  }

  @Override public void showQrCode(UQrCodeRes uQrCodeRes) {

  }

  @Override public void showTip(String tip) {
    showMsg(tip);
  }

  @Override public void showQrMarchants(List<QrMarchant> qrMerchants) {
    // The list is stored for the next dialog and is pushed into the current dialog only while it
    // is showing.
    this.qrMerchants = qrMerchants;
    if (merchantDialog != null && merchantDialog.isShowing()) {
      merchantDialog.setMerchants(this.qrMerchants);
    }
  }

  @Override public void showImage(byte[] image) {

  }

  @Override public void showImageRegion(byte[] image, int x, int y) {

  }

  @Override
  public void showCodeImage(byte[] image) {
  }

  @Override
  public void showAcrossInfo(AcrossInfo info) {
  }

  @Override public void showBanners(BannerAd scrollAd, BannerAd spareBanner,
      BannerAd picAd, BannerAd bgAds, List<BannerAd> banners, BannerAd advertAd) {
    // Only a non-empty banner list rebuilds the pager, and looping and the page indicator are
    // turned on only when there is more than one image.
    if (banners != null) {
      if (banners.size() > 0) {
      List<String> networkImages = new ArrayList<>();
      for (BannerAd banner : banners) {
          networkImages.add(banner.imageUrl);
      }
        tickBanner.setPages(new XiaMenBannerViewHolderFactory(this),
            networkImages).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
          .setOnItemClickListener(XiaMenBannerPageListener.create(this, banners))
          .setCanLoop(networkImages.size() > 1);
      LinearLayout loPageTurningPoint = (LinearLayout) tickBanner.findViewById(R.id.loPageTurningPoint);
      RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) loPageTurningPoint.getLayoutParams();
      // The page dots are lifted 28 dp from the banner's bottom, which keeps them clear of the
      // scan area that overlaps it by 20 dp.
      lp.bottomMargin = DensityUtil.dp2px(activity, 28);
      loPageTurningPoint.setLayoutParams(lp);
      if (networkImages.size() > 1) {
        tickBanner.setPageIndicator(new int[]{R.drawable.banner_position, R.drawable.banner_position_selected});
      }
      }
    }
    if (scrollAd != null) {
      // Trailing spaces are appended so that each pass of the scrolling text is separated from the
      // next by a gap.
      scrollTextView.setText(scrollAd.tinyTitle + "                 ");
      scrollTextView.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(scrollAd.clickUrl)) {
        scrollTextView.setOnClickListener(XiaMenBannerAdClickListener.create(this, scrollAd));
      }
      // With a scrolling ad the ticket-type row gets 10 dp of top padding, and without one it gets
      // 20 dp; the bottom is 4 dp in both cases.
      lyChooseTicketType.setPadding(0, DensityUtil.dp2px(activity, 10), 0,
          DensityUtil.dp2px(activity, 4));
      // Posts XiaMenLayoutAdjuster to run 200 ms later, after this layout pass.
      showAdDelayed();
    } else {
      lyChooseTicketType.setPadding(0, DensityUtil.dp2px(activity, 20), 0,
          DensityUtil.dp2px(activity, 4));
    }
    if (advertAd != null) {
      int width = ScreenUtil.getScreenWidth((Context) activity) - DensityUtil.dp2px(activity, 50);
      LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivAdvert.getLayoutParams();
      lp.width = width;
      // The advert keeps a 7.32:1 ratio to its width, which is the screen width less 50 dp: 1080 -
      // 150 = 930 px at density 3, so its height is (int)(930 / 7.32) = 127 px.
      lp.height = (int) (width * 1.0 / 7.32);
      ivAdvert.setLayoutParams(lp);
      ImageLoader.loadImage(activity, ivAdvert, advertAd.imageUrl);
      ivAdvert.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(advertAd.clickUrl)) {
        ivAdvert.setOnClickListener(new XiaMenBannerAdTracker(this, advertAd));
      }
    }
    if (bgAds != null){
        // For the background ad, tinyTitle carries the colour and clickUrl makes the whole content
        // area clickable.
        if (!TextUtils.isEmpty(bgAds.tinyTitle) && bgAds.tinyTitle.startsWith("#")) {
          contentLayout.setBackgroundColor(Color.parseColor(bgAds.tinyTitle));
        }
        if (!TextUtils.isEmpty(bgAds.clickUrl)) {
          contentLayout.setOnClickListener(XiaMenBannerAdOpenListener.create(this, bgAds));
        }
      }
      if(picAd != null){
          // The picture ad replaces the cached ticket picture set in loadData, and it falls back
          // to the default background if loading fails.
          Glide.with(getActivity())
                  .load(picAd.imageUrl)
                  .listener(new XiaMenGlideImageListener(this,picAd))
                  .error(R.drawable.choose_ticket_bg)
                  .diskCacheStrategy(DiskCacheStrategy.ALL)
                  .into(ivTicketPic);
      }

  }

  void onBannerItemClick(List<BannerAd> banners, int position) {
    // A click URL takes precedence and opens a web page plus a tracking event; otherwise
    // tinyContent is shown as HTML, and a banner with neither does nothing.
    if (!TextUtils.isEmpty(banners.get(position).clickUrl)) {
      Navigator.startWebView(activity,banners.get(position).title,
          banners.get(position).clickUrl);
      MobUtil.onQrTopBannerEvent(activity, banners.get(position).title + PositionUtil.getPosition(position));
    }else if (!TextUtils.isEmpty(banners.get(position).tinyContent)) {
      HtmlBean html = new HtmlBean(banners.get(position).tinyTitle, banners.get(position).tinyContent);
      Navigator.startHtmlView(activity, html);
    }
  }

  void onTopAdClick(BannerAd adViews, View view) {
    Navigator.startWebView(activity,"", adViews.clickUrl);
    // Unlike onAdClick, this path also logs the ad title as a top-ad event.
    MobUtil.onQrTopEvent(activity, adViews.title);
  }

  void onAdClick(BannerAd adViews, View view) {
    Navigator.startWebView( activity,"", adViews.clickUrl);
  }

  @Override public void showTitle(String cityName) {
  }

  @Override
  public void showMessage(String cityCode, boolean year) {
    if (visible) {
      // A new dialog, with this city code and flag, is built when none is showing. Nothing is
      // shown while the fragment is not visible.
      if (switchCityDialog == null || !switchCityDialog.isShowing()) {
        switchCityDialog = new SwitchCityDialog(activity, cityCode, year, new XiaMenCitySwitchListener(this, cityCode, year));
      }
      if (switchCityDialog != null && !switchCityDialog.isShowing()) {
        switchCityDialog.show();
      } else {
        // Reached only while a dialog is showing: the open dialog takes the new city code and flag
        // without being rebuilt.
        switchCityDialog.update(cityCode, year);
      }
    }
  }

  @Override public void showTime(String cityName) {
    // The new Handler posts to the calling thread's looper, and XiaMenCityNameUpdater runs 200 ms
    // later with the given name.
    new Handler().postDelayed(new XiaMenCityNameUpdater(this, cityName), 200);
  }

  @Override public void showStation(String station) {
    // The presenter's station value is kept as the authorize token, which the SDK later requests
    // through getAuthorizeToken.
    authorizeToken = station;
  }

  @Override public void startBrtQrCode() {
      // Each call builds a fresh SDK instance, overwrites the field and registers this fragment
      // for all six callback types.
      brtQrCode = BRTQRCode.with()
              .setOnBlueToothAdvertiseStateChangeListener(this)//蓝牙广播状态反馈接口
              .setOnBlueToothStateChangeListener(this)//蓝牙打开状态反馈接口
              .setOnDeviceSupportCheckListener(this)//蓝牙设备支持检测反馈接口
              .setOnGetAuthorizeTokenListener(this)//获取认证码
              .setOnQrCodeShowListener(this)//二维码展示反馈接口
              .setOnGatePassesListener(this)//进站出站闸机发送指令接收接口
              .build();

      // The SDK is started right after it is built, so the QR code comes up without waiting for a
      // visibility change.
      try{
        if(brtQrCode!=null){
          brtQrCode.startBRTQRCode();
        }
      }catch (Exception e){
      }

  }


  public void showAdDelayed() {
    new Handler().postDelayed(new XiaMenLayoutAdjuster(this), 200);
  }

  @Override public void showToast2(String message) {
    showMsg(message);
  }

  @Override
  public void onBlueToothAdvertiseStateChange(int state) {
    // States 7, 6 and 4 all show the same Bluetooth-not-responding message, 0 dismisses the
    // dialog, and any other state is ignored.
    switch (state) {
      case 7:
        if(messageDialog != null){
          messageDialog.showDialog().setMsgValue("蓝牙好像没有反应哦，请您关闭再打开蓝牙试试吧!");
        }
        break;
      case 6:
        if(messageDialog != null){
          messageDialog.showDialog().setMsgValue("蓝牙好像没有反应哦，请您关闭再打开蓝牙试试吧!");
        }
        break;
      case 4:
        if(messageDialog != null){
          messageDialog.showDialog().setMsgValue("蓝牙好像没有反应哦，请您关闭再打开蓝牙试试吧!");
        }
        break;
      case 0://恢复正常状态
        messageDialog.dismiss();
        break;
    }
  }

  @Override
  public void onBlueToothStateChange(int state) {
    // State 1 dismisses the dialog, 2 reports that Bluetooth could not be turned on, 3 shows the
    // Bluetooth-off string resource, and others do nothing.
    switch(state){
      case 1://恢复正常状态
        messageDialog.dismiss();
        break;
      case 2:
        if(messageDialog != null){
          messageDialog.showDialog().setMsgValue("蓝牙打开失败，请重启蓝牙再试");
        }
        break;
      case 3:
        if(messageDialog != null){
          messageDialog.showDialog().setMsgValue(getString(R.string.qr_ble_off));
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onDeviceSupportCheck(int state) {
    switch (state) {
      // State 0 means the device is supported and clears any message, while states 3 and 4 show
      // the not-supported message.
      case 0://手机支持
        if(messageDialog != null){
          messageDialog.dismiss();
        }
        break;
      case 1://手机不支持
        if(messageDialog != null){
          messageDialog.showDialog().setMsgValue("非常抱歉，您的设备暂时不支持乘车功能，敬请关注!");
        }
      case 2://请求打开蓝牙
        // Asks the system to turn on Bluetooth using request code 1, a code that onActivityResult
        // takes no action on.
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(intent, 1);
        break;
      case 3:
        if(messageDialog != null){
          messageDialog.showDialog().setMsgValue("非常抱歉，您的设备暂时不支持乘车功能，敬请关注!");
        }
        break;
      case 4:
        if(messageDialog != null){
          messageDialog.showDialog().setMsgValue("非常抱歉，您的设备暂时不支持乘车功能，敬请关注!");
        }
        break;
      case 5:
        // The NFC warning dialog is built only while the fragment is attached, and it cannot be
        // dismissed by back or by an outside tap, so the user must answer it.
        if(isAdded()&&activity!=null){
          MessageDialog confirm = new MessageDialog(activity, getString(R.string.qr_tip), getString(R.string.qr_nfc_warm),
                  false, new XiaMenNfcSettingsListener(this));
          confirm.setCancelable(false);
          confirm.setCanceledOnTouchOutside(false);
          confirm.show();
        }

        break;
    }
  }

  @Override
  public void getAuthorizeToken() {
    try{
      // Passes whatever token showStation last stored, which is null if the presenter has not
      // delivered one yet; errors are swallowed.
      brtQrCode.setAuthorizeToken(authorizeToken);
    }catch (Exception e){

    }
  }

  @Override
  public void onQrCodeShowDefault() {
  }

  @Override
  public void onShowQrCode(String qr, int time) {
    // The SDK's QR string is encoded into a 300 x 300 dp image (900 px square at density 3) and
    // loaded into the scan view as bytes.
    byte[] qrCodeData = EncodingUtils.createQRCode(qr,DensityUtil.dp2px(activity, 300), DensityUtil.dp2px(activity, 300),
            null);
    Glide.with(activity)
            .load(qrCodeData)
            .placeholder(R.drawable.background_ticket_code_black)
            .into(imgScanCode);
  }

  @Override
  public void onShowQrCodeError() {
  }

  @Override
  public void onPassesFailed(int errorCode) {
  }

  @Override
  public void onPassesSuccess(String stationName, String fare, String eventCode, int transactionMode,
                              int transactionSerialNumber, TransactionBean transactionBean) {
    // Each successful pass becomes one travel record keyed by the user's mobile number and the SDK
    // serial number turned into a string.
    TravelRecordModel travelRecordModel = new TravelRecordModel();
    travelRecordModel.setMobile(AppUserInfoUitl.getInstance().getMobile());
    travelRecordModel.setSerialNo(transactionSerialNumber+"");
    // Mode 1 fills the entry fields and mode 2 the exit fields, so any other mode leaves a record
    // with only mobile and serial; for station "A" and event code "3" the stored name is "A 3".
    if (transactionMode == 1) {
      travelRecordModel.setInStationName(stationName + " " + eventCode);
      travelRecordModel.setInStationNameTemp(stationName);
      travelRecordModel.setInNumber(eventCode);
      travelRecordModel.setInTime(DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
      travelRecordModel.setMark("01000000");
      Navigator.notifyEnterStation(activity, stationName);
    } else if (transactionMode == 2) {
      travelRecordModel.setOutStationName(stationName + " " + eventCode);
      travelRecordModel.setOutStationNameTemp(stationName);
      travelRecordModel.setOutNumber(eventCode);
      travelRecordModel.setOutTime(DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
      travelRecordModel.setMark("10000000");
      Navigator.notifyExitStation(activity, stationName);
    }
    RxPermissions rxPermissions = new RxPermissions(activity);
    // The record is saved and the ride result page (type 1) opened only when storage write
    // permission is already granted; otherwise the pass is not stored, although the enter or exit
    // notice has already gone out.
    if(rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      TravelRecordStore.saveTravelRecord(activity, travelRecordModel);
      Bundle bundle = new Bundle();
      bundle.putInt("type",1);
      Navigator.startRideResult(getActivity(),bundle);
    }
  }
}
