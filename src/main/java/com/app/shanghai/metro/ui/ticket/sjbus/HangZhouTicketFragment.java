/*
 * Runs the QR ticket screen: it sizes the banner, scan area and ticket picture to the screen, then
 * asks SJBusTicketPresenter for a code, banners, merchants and user state. The presenter answers
 * through the SJBusView callbacks below, which fill images, banners, dialogs and messages. The
 * injected presenter must exist before createPresenter attaches it. Shared state carries results
 * across callbacks: merchants feeds the ticket-type dialog, pendingMessage waits for the next
 * visibility change, and codeValidSeconds together with TimeCountHangZhouUtil.seconds decides
 * whether a tap on the code fetches a new one.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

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
import com.app.shanghai.library.guide.ScreenUtil;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.library.widget.ScrollTextView;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseFragment;
import com.app.shanghai.metro.bean.HtmlBean;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.QrMarchant;
import com.app.shanghai.metro.output.UQrCodeRes;
import com.app.shanghai.metro.spmodel.PictureCacheModel;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.ui.ticket.merchant.QrMerchantDialog;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.utils.PositionUtil;
import com.app.shanghai.metro.utils.TimeCountHangZhouUtil;
import com.app.shanghai.metro.utils.TimeCountUtil;
import com.app.shanghai.metro.widget.SwitchCityDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvovo.qrcodesdk.data.AcrossInfo;
import com.pelvovo.qrcodesdk.data.AcrossType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Several SJBusView callbacks have empty bodies here (showQrCode, showImage, showStation,
 * startBrtQrCode), so only the others change this screen.
 */
public class HangZhouTicketFragment extends BaseFragment implements SJBusContract.SJBusView {

    @BindView(604963678)
    ImageView imgScanCode;

    @BindView(604963623)
    View layScan;

    @BindView(604963622)
    View layHelp;

    @BindView(604963625)
    View layNotice;

    @BindView(604963675)
    TextView tvQrCodeTitle;

    @BindView(604963673)
    TextView tvOpenTip;

    @BindView(604963676)
    ImageView ivSj;

    @BindView(604963677)
    TextView tvQrCodeTip;

    @BindView(604963620)
    ImageView ivTicketPic;

    @BindView(604962926)
    RelativeLayout contentLayout;

    @BindView(604963674)
    View lyChooseTicketType;

    @BindView(604963681)
    TextView tvEnQrCodeTitle;

    @BindView(604963683)
    LinearLayout layTravelReord;

    @BindView(604963619)
    ConvenientBanner tickBanner;

    @BindView(604963135)
    ScrollTextView scrollTextView;

    @BindView(604963680)
    ImageView ivAdvert;

    @BindView(604963621)
    View vMore;

    @BindView(604963627)
    TextView tvNewCity;

    /**
     * Filled by the DataServiceComponent injection in initData; createPresenter dereferences it,
     * so injection has to run first.
     */
    SJBusTicketPresenter presenter;

    /**
     * Rebuilt on every tap of the ticket-type row and kept so showQrMarchants can push a newer
     * merchant list into it while it is showing.
     */
    private QrMerchantDialog ticketTypeDialog;
    SwitchCityDialog cityDialog;

    /**
     * Set by showTitle and shown once on the next onVisibleChanged, then reset to an empty string
     * so it is not shown again.
     */
    private String pendingMessage;
    /**
     * Null until the first showQrMarchants call, so a dialog opened before then gets null.
     */
    private List<QrMarchant> merchants;

    /**
     * Cleared on every onVisibleChanged and set by onHidden and onPause.
     */
    boolean paused;
    /**
     * When true, the next onVisibleChanged requests a new code and clears it.
     */
    boolean needRefresh;

    /**
     * Replaced by validSeconds on every showImageRegion; the scan-code tap compares the
     * elapsed-seconds counter against it.
     */
    private int codeValidSeconds = -1;   // 无最小验证时间限制

    public HangZhouTicketFragment() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return 604242122;
    }

    @Override
    public void initData() {
        ((DataServiceComponent) getComponent(DataServiceComponent.class)).inject(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // presenter is non-null only if initData has already injected it.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void handleArguments(Bundle arguments) {

    }

    @Override
    public void initViews(View contentView) {
        tvEnQrCodeTitle.setVisibility(View.GONE);

        // 禁止截屏
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // 更多隐藏
        vMore.setVisibility(View.GONE);

        // The banner keeps a width to height ratio of 1.87, e.g. 1080 px wide gives (int)(1080 /
        // 1.87) = 577 px tall.
        double widthPixels = (double) getResources().getDisplayMetrics().widthPixels;
        int bannerHeight = (int) (widthPixels / 1.87);
        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight
        );
        tickBanner.setLayoutParams(bannerParams);

        RelativeLayout.LayoutParams layScanParams = (RelativeLayout.LayoutParams) layScan.getLayoutParams();
        // The scan block starts 20dp above the banner's bottom edge so it overlaps it; at density
        // 3 that is 577 - 60 = 517 px.
        layScanParams.topMargin = bannerHeight - DensityUtil.dp2px(activity, 20);
        layScan.setLayoutParams(layScanParams);

        layTravelReord.setVisibility(View.GONE);

        // Height is 16/9 of the screen width, multiplied before dividing in int math: 1080 * 16 /
        // 9 = 1920.
        int ivHeight = ScreenUtil.getScreenWidth((Context) activity) * 16 / 9;
        RelativeLayout.LayoutParams ivParams = new RelativeLayout.LayoutParams(
                ScreenUtil.getScreenWidth((Context) activity),
                ivHeight
        );
        ivTicketPic.setLayoutParams(ivParams);

        layScan.setVisibility(View.VISIBLE);
        ivSj.setVisibility(View.VISIBLE);
        tvQrCodeTip.setVisibility(View.VISIBLE);
        tvQrCodeTip.setText(getString(604570371));
        tvQrCodeTitle.setText(getString(604570378));

        // Keeps the display on while the code is shown.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void loadData() {
        // Reads the cache through the static MainActivity.instance; a null cache falls back to the
        // placeholder image.
        PictureCacheModel pictureCache = MainActivity.instance.getPictureCache();
        if (pictureCache != null) {
            Glide.with(activity)
                    .load(pictureCache.getTicketPricutre())
                    .placeholder(604111610)
                    .centerCrop()
                    .crossFade()
                    .into(ivTicketPic);
            if (!TextUtils.isEmpty(pictureCache.getTicketPricutreClick())) {
                ivTicketPic.setOnClickListener(v -> onTicketPictureClick(pictureCache, v));
            }
            // Only strings starting with "#" reach Color.parseColor, which throws
            // IllegalArgumentException on text it cannot parse.
            if (!TextUtils.isEmpty(pictureCache.getTicketBgColor()) && pictureCache.getTicketBgColor().startsWith("#")) {
                contentLayout.setBackgroundColor(Color.parseColor(pictureCache.getTicketBgColor()));
            }
            if (!TextUtils.isEmpty(pictureCache.getTicketBgColorClicl())) {
                contentLayout.setOnClickListener(v -> onTicketBackgroundClick(pictureCache, v));
            }
        } else {
            ivTicketPic.setImageResource(604111610);
        }
        // The four requests are fired together; their results come back later through the show*
        // callbacks.
        presenter.requestQrCode();
        presenter.requestBanners();
        presenter.requestMerchants();
        presenter.checkUserState();
    }

    void onTicketPictureClick(PictureCacheModel model, View v) {
        Navigator.startWebActivity(activity, "", model.getTicketPricutreClick());
    }

    void onTicketBackgroundClick(PictureCacheModel model, View v) {
        Navigator.startWebActivity(activity, "", model.getTicketBgColorClicl());
    }

    @Override
    public void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        EventBus.getDefault().post(new Payloads.EnabledFlag(true));
        if(isVisible) {
            presenter.checkUserState();
        }
        paused = false;
        tickBanner.startTurning(4500L);
        // A title that arrived while the screen was away is shown here once.
        if(!TextUtils.isEmpty(pendingMessage)) {
            showMsg(pendingMessage);
            pendingMessage = "";
        }
        if(needRefresh) {
            presenter.requestQrCode();
            needRefresh = false;
        }
    }

    @Override
    public void onHidden() {
        super.onHidden();
        paused = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // Banner turning stops here and restarts with a 4500 ms interval in onVisibleChanged.
        tickBanner.stopTurning();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both countdown utilities are static, so they are cancelled here so their timers do not
        // keep calling into this fragment after it is gone.
        TimeCountUtil.cancel();
        TimeCountHangZhouUtil.cancel();
    }


    /**
     * Ids listed here without a case below, such as 604963621, 604963512, 604963248, 604963536 and
     * 604963091, reach default and do nothing in this method.
     */
    @OnClick({604963678, 604963674, 604963621, 604963627, 604963512, 604963248, 604963536, 604963403, 604963547,
            604963591, 604963091})
    void onClick(View v) {
        switch (v.getId()) {
            case 604963403:
                Navigator.startHelpDetail(activity, "100006");
                break;
            case 604963547:
                Navigator.startWebActivity(activity, "", "http://www.anijue.com/p/q/j7d4lcsa/pages/home/index.html");
                break;
            case 604963591:
                Navigator.startNotice(activity);
                break;
            case 604963627:
                // Hides the tapped view itself.
                v.setVisibility(View.GONE);
                break;
            case 604963674:
                // Built fresh each time with whatever merchants holds at that moment.
                ticketTypeDialog = new QrMerchantDialog(activity, merchants, new HangZhouMessageListener(this));
                ticketTypeDialog.show();
                tvNewCity.setVisibility(View.GONE);
                break;
            case 604963678:
                // A new code is requested only when the elapsed seconds exceed the code's
                // validity, then the counter restarts at 1; e.g. with codeValidSeconds 30, a tap
                // at 12 is ignored and a tap at 31 refreshes. With the default -1 any counter of 0
                // or more passes.
                if (TimeCountHangZhouUtil.seconds > codeValidSeconds) {
                    presenter.requestQrCode();
                    TimeCountHangZhouUtil.seconds = 1;
                } else {
                    if (codeValidSeconds == -1) {   // 无最小验证时间限制
                        presenter.requestQrCode();
                        TimeCountHangZhouUtil.seconds = 1;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is the only result that triggers a new user-state check.
        if(requestCode == 1000) {
            presenter.checkUserState();
        }
    }

    @Override
    public void showQrCode(UQrCodeRes res) {

    }

    @Override
    public void showTip(String msg) {
        showMsg(msg);
    }

    @Override
    public void showQrMarchants(List<QrMarchant> qrMarchants) {
        merchants = qrMarchants;
        if (ticketTypeDialog!=null&&ticketTypeDialog.isShowing()){
            ticketTypeDialog.setMerchants(this.merchants);
        }
    }

    @Override
    public void showImage(byte[] bytes) {

    }

    @Override
    public void showImageRegion(byte[] bytes, int time, int validSeconds) {
        // Stored before the timers start so a tap on the code compares against this code's
        // validity.
        codeValidSeconds = validSeconds;
        Glide.with(activity).load(bytes).placeholder(604111446).error(604111446).into(imgScanCode);
        // The old countdown is cancelled before two new intervalDelay schedules start:
        // CountdownTickListener with the given time and SecondsCounterListener with 1.
        TimeCountHangZhouUtil.cancel();
        TimeCountHangZhouUtil.intervalDelay(time, new CountdownTickListener(this));
        TimeCountHangZhouUtil.intervalDelay(1, new SecondsCounterListener(this));
    }

    @Override
    public void showCodeImage(byte[] bytes) {
        Glide.with(activity)
                .load(bytes)
                .placeholder(604111446)
                .error(604111446)
                .into(imgScanCode);
    }

    @Override
    public void showAcrossInfo(AcrossInfo acrossInfo) {
        // AcrossStationTask is posted through runOnUiThread so it touches views on the main thread
        // whatever thread this callback arrives on.
        activity.runOnUiThread(new AcrossStationTask(this, acrossInfo));
    }

    @Override
    public void showBanners(BannerAd header,
                            BannerAd advert,
                            BannerAd oldPicture,
                            BannerAd topBanner,
                            List<BannerAd> bottomBanners,
                            BannerAd bottomAdvert) {
        if (bottomBanners != null && bottomBanners.size() > 0) {

            List<String> imageUrls = new ArrayList<>();
            for (BannerAd bottomBanner : bottomBanners) {
                imageUrls.add(bottomBanner.imageUrl);
            }

            // Looping is enabled only for two or more pages, and the page indicator below is set
            // only in that case.
            tickBanner.setPages(new BannerViewHolderFactory2(this), imageUrls)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(position -> onBannerItemClick(bottomBanners, position))
                    .setCanLoop(imageUrls.size() > 1);

            LinearLayout layDot = (LinearLayout) tickBanner.findViewById(R.id.loPageTurningPoint);
            RelativeLayout.LayoutParams layDotParam = (RelativeLayout.LayoutParams) layDot.getLayoutParams();
            // Lifts the page dots 28dp above the banner bottom, clear of the scan block that
            // overlaps it.
            layDotParam.bottomMargin = DensityUtil.dp2px(activity,28);
            layDot.setLayoutParams(layDotParam);

            if (imageUrls.size() > 1) {
                tickBanner.setPageIndicator(new int[]{R.drawable.banner_position, 604111525});
            }
        }

        if(header != null) {
            // Trailing spaces add a gap before the scrolling text repeats.
            scrollTextView.setText(header.tinyTitle + "                 ");
            scrollTextView.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(header.clickUrl)) {
                scrollTextView.setOnClickListener(v -> onNoticeClick(header, v));
            }
            // With a header the ticket-type row gets 10dp top padding; without one it gets 20dp.
            lyChooseTicketType.setPadding(0, DensityUtil.dp2px(activity,10),0,DensityUtil.dp2px(activity,4));
            startScrollText();
        }else {
            lyChooseTicketType.setPadding(0, DensityUtil.dp2px(activity,20),0,DensityUtil.dp2px(activity,4));
        }

        if (bottomAdvert != null) {
            int imageWidth = ScreenUtil.getScreenWidth((Context) activity) - DensityUtil.dp2px(activity,50);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivAdvert.getLayoutParams();
            layoutParams.width = imageWidth;
            // The ad is screen width minus 50dp, at a 7.32 ratio: 1080 - 150 = 930 px wide gives
            // (int)(930 / 7.32) = 127 px tall.
            layoutParams.height = (int) (imageWidth / 7.32);
            ivAdvert.setLayoutParams(layoutParams);

            ImageLoader.loadImage(activity, ivAdvert, bottomAdvert.imageUrl);
            ivAdvert.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(bottomAdvert.clickUrl)){
                ivAdvert.setOnClickListener(new BannerAdClickListener2(this, bottomAdvert));
            }
        }

        if(topBanner != null) {
            // tinyTitle doubles as a colour here and is only parsed when it starts with "#".
            if(!TextUtils.isEmpty(topBanner.tinyTitle) && topBanner.tinyTitle.startsWith("#")) {
                contentLayout.setBackgroundColor(Color.parseColor(topBanner.tinyTitle));
            }
            if(!TextUtils.isEmpty(topBanner.clickUrl)) {
                // Replaces any background click listener loadData set from the picture cache.
                contentLayout.setOnClickListener(v -> onBackgroundClick(topBanner, v));
            }
        }

        if(oldPicture != null) {
            // Loads into the same ivTicketPic as loadData, so this image replaces the cached
            // ticket picture.
            Glide.with(getActivity())
                    .load(oldPicture.imageUrl)
                    .listener(new BannerImageLoadListener(this,oldPicture))
                    .error(604111610)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivTicketPic);
        }
    }

    void onBannerItemClick(List bottomBanners, int position) {
        // A clickUrl opens a web page and logs the title plus the position label; otherwise
        // non-empty tinyContent opens an HTML page; with neither the tap does nothing.
        if (!TextUtils.isEmpty(((BannerAd) bottomBanners.get(position)).clickUrl)) {
            Navigator.startWebActivity(activity, ((BannerAd) bottomBanners.get(position)).title,
                    ((BannerAd) bottomBanners.get(position)).clickUrl);
            MobUtil.onQrTopBannerEvent(activity,((BannerAd) bottomBanners.get(position)).title + PositionUtil.getPosition(position));
        } else if (!TextUtils.isEmpty(((BannerAd) bottomBanners.get(position)).tinyContent)) {
            HtmlBean htmlBean = new HtmlBean(((BannerAd) bottomBanners.get(position)).tinyTitle,
                    ((BannerAd) bottomBanners.get(position)).tinyContent);
            Navigator.startHtmlActivity(activity, htmlBean);
        }
    }

    void onNoticeClick(BannerAd banner, View v) {
        Navigator.startWebActivity(activity, "", banner.clickUrl);
        MobUtil.onQrTopEvent(activity,banner.title);
    }

    void onBackgroundClick(BannerAd bannerAd, View v) {
        Navigator.startWebActivity(activity, "", bannerAd.clickUrl);
    }

    @Override
    public void showTitle(String title) {
        // Not displayed now; onVisibleChanged shows it later.
        pendingMessage = title;
    }

    @Override
    public void showMessage(String code,boolean is) {
        // Ignored while hidden. A new dialog and CitySelectListener are built for this code and
        // flag when none is showing. Later calls only reach the dialog through update when it is
        // already showing.
        if(visible) {
            if(cityDialog==null||!cityDialog.isShowing()){
                cityDialog = new SwitchCityDialog(activity, code,is,new CitySelectListener(this, code, is));
            }
            if(cityDialog!=null&&!cityDialog.isShowing()){
                cityDialog.show();
            }else {
                cityDialog.update(code,is);
            }
        }
    }

    @Override
    public void showTime(String time) {
        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // with one; the layout task runs 200 ms later.
        new Handler().postDelayed(new ScanLayoutTask2(this, time) , 200);
    }

    @Override
    public void showStation(String stationName) {

    }

    @Override
    public void startBrtQrCode() {

    }

    public void startScrollText() {
        // Same 200 ms delayed post as showTime, here with NewCityLayoutUpdater.
        new Handler().postDelayed(new NewCityLayoutUpdater(this), 200);
    }

    public boolean isEnterStation(AcrossInfo acrossInfo) {
        // True only for AcrossType.进站; every other type gives false.
        return acrossInfo.getType() == AcrossType.进站;
    }

    @Override
    public void showToast2(String toast) {
        // ShowMessageTask runs on the main thread, so this callback may be called from any thread.
        activity.runOnUiThread(new ShowMessageTask(this, toast));
    }


}
