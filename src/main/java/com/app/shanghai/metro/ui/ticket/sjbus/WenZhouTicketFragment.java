/*
 * Drives a ticket screen with a QR entry area, a rotating image banner, a scrolling text notice,
 * an inline advert and a large ticket picture, and forwards user actions to the injected
 * presenter. initData injects the presenter and createPresenter attaches this fragment as its
 * view. loadData then applies any cached picture settings, takes the QR code object from the
 * presenter and asks the presenter for banners, a popup and the merchant list. The presenter
 * answers through view callbacks such as showBanners, showQrMarchants and showMessage, several of
 * which post their work to the UI thread or to a delayed Handler. Visibility changes rebind the
 * card and restart the banner, while hiding, pausing and view destruction each cancel the QR code
 * through the presenter.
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
import com.app.shanghai.library.guide.ScreenUtil;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.library.widget.ScrollTextView;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseFragment;
import com.app.shanghai.metro.base.BasePresenter;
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
import com.app.shanghai.metro.widget.SwitchCityDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvovo.qrcodesdk.QRCode;
import com.pelvovo.qrcodesdk.data.AcrossInfo;
import com.pelvovo.qrcodesdk.data.AcrossType;
import com.pelvovo.qrcodesdk.data.QRCodeContent;
import com.pelvovo.qrcodesdk.data.QRCodeError;
import com.pelvovo.qrcodesdk.listener.OnQRCodeListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Ticket page fragment. It is the SJBusView for SJBusTicketPresenter and the listener for QR code SDK
 * callbacks. The SDK callbacks are empty here; the presenter drives the screen through the
 * TicketView methods.
 */
public class WenZhouTicketFragment extends BaseFragment implements SJBusContract.SJBusView, OnQRCodeListener {
    @BindView(R.id.imgScanCode)
    ImageView imgScanCode;
    @BindView(R.id.layScan)
    View layScan;
    @BindView(R.id.layHelp)
    View layHelp;
    @BindView(R.id.layNotice)
    View layNotice;
    @BindView(R.id.tvQrCodeTitle)
    TextView tvQrCodeTitle;
    @BindView(R.id.tvOpenTip)
    TextView tvOpenTip;
    @BindView(R.id.lyChooseTicketType)
    View lyChooseTicketType;
    @BindView(R.id.ivSj)
    ImageView ivSj;
    @BindView(R.id.tvQrCodeTip)
    TextView tvQrCodeTip;
    @BindView(R.id.ivTicketPic)
    ImageView ivTicketPic;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.tvEnQrCodeTitle)
    TextView tvEnQrCodeTitle;
    @BindView(R.id.scrollTextView)
    ScrollTextView scrollTextView;
    @BindView(R.id.tickBanner)
    ConvenientBanner tickBanner;
    @BindView(R.id.ivAdvert)
    ImageView ivAdvert;
    @BindView(R.id.vMore)
    View vMore;
    @BindView(R.id.tvNewCity)
    TextView tvNewCity;
    /**
     * Reused by showMessage while it is on screen; once it has been dismissed, the next message
     * builds a new one.
     */
    SwitchCityDialog switchCityDialog;
    /**
     * Built anew on each click of the ticket type row, and kept so showQrMarchants can push a
     * newer merchant list into it while it is showing.
     */
    private QrMerchantDialog chooseTicketDialog;
    /**
     * Latest merchant list from the presenter; it stays null until showQrMarchants first runs, and
     * the dialog receives whatever value it holds when opened.
     */
    private List<QrMarchant> qrMarchants;
    @Inject
    SJBusTicketPresenter presenter;
    /**
     * Set in loadData from the presenter, with this fragment registered as its listener.
     */
    private QRCode qrCode;

    public WenZhouTicketFragment() {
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

    /**
     * The presenter field is set only by the injection in initData, so that must have run before
     * this, or attachView is called on null.
     */
    @Override
    public BasePresenter createPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void handleArguments(Bundle arguments) {

    }

    @Override
    public void initViews(View view) {
        tvEnQrCodeTitle.setVisibility(View.GONE);
        // FLAG_SECURE makes the system block screenshots of this window and blank it in the
        // recent-apps preview, so the ticket code shown here is not captured that way.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        vMore.setVisibility(View.GONE);

        // Banner height keeps a width-to-height ratio of 1.87; a 1080 px wide screen gives
        // (int)(1080 / 1.87) = 577 px.
        int bannerHeight = (int) (getResources().getDisplayMetrics().widthPixels / 1.87);
        final RelativeLayout.LayoutParams layLpBanner = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight);
        tickBanner.setLayoutParams(layLpBanner);

        // The scan area's top margin is the banner height minus 20 dp, so the scan area overlaps
        // the lower 20 dp of the banner.
        RelativeLayout.LayoutParams layScanLp = (RelativeLayout.LayoutParams) layScan.getLayoutParams();
        layScanLp.topMargin = bannerHeight - DensityUtil.dpToPx(activity, 20);
        layScan.setLayoutParams(layScanLp);

        // Ticket picture is full screen width by a 16:9 portrait height; a 1080 px width gives
        // 1080 * 16 / 9 = 1920 px, and multiplying before the integer divide keeps the result
        // exact here.
        int height = ScreenUtil.getScreenWidth((Context) activity) * 16 / 9;
        final RelativeLayout.LayoutParams layLp = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth((Context) activity), height);
        ivTicketPic.setLayoutParams(layLp);

        layScan.setVisibility(View.VISIBLE);
        ivSj.setVisibility(View.VISIBLE);
        tvQrCodeTip.setVisibility(View.VISIBLE);
        tvQrCodeTip.setText(getString(604570371));
        tvQrCodeTitle.setText(getString(604570380));

        // 常亮
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void loadData() {
        // Reads the static MainActivity.instance, so that instance must exist by now; a null cache
        // only falls back to the placeholder image in the else branch.
        PictureCacheModel model = MainActivity.instance.getPictureCache();
        if (model != null) {
            com.bumptech.glide.Glide.with(activity).load(model.getTicketPricutre()).placeholder(604111610).centerCrop().crossFade().into(ivTicketPic);

            // A click listener is attached only when the cache supplies a target address;
            // otherwise none is set by this code.
            if (!TextUtils.isEmpty(model.getTicketPricutreClick())) {
                ivTicketPic.setOnClickListener(v -> onTicketClick(model, v));
            }

            // Color.parseColor accepts '#RRGGBB' and '#AARRGGBB' forms and a few colour names, so
            // the '#' check lets only the hex forms through.
            if (!TextUtils.isEmpty(model.getTicketBgColor()) &&
                    model.getTicketBgColor().startsWith("#")) {
                contentLayout.setBackgroundColor(Color.parseColor(model.getTicketBgColor()));
            }

            if (!TextUtils.isEmpty(model.getTicketBgColorClicl())) {
                contentLayout.setOnClickListener(v -> onTicketBgClick(model, v));
            }
        } else {
            ivTicketPic.setImageResource(604111610);
        }

        // The fragment registers for SDK callbacks on the object the presenter returns; the three
        // presenter calls after it deliver their results later through the view callbacks below.
        qrCode = presenter.getQrCode(activity);
        qrCode.setOnQRCodeListener(this);

        presenter.loadBannerAds();
        presenter.loadPopup();
        presenter.loadMerchantList();
    }

    @OnClick({R.id.imgScanCode, R.id.lyChooseTicketType, R.id.vMore, R.id.tvNewCity, R.id.advertHelp, R.id.advertNotice,
            R.id.advertScan, R.id.advertRecord, R.id.advertWebSite, R.id.advertService, R.id.ivClose
    })
    void onClick(View view) {
        // Ids listed in the annotation but not matched by any branch below, such as vMore or
        // ivClose, fall through this chain with no action.
        if (view.getId() == R.id.imgScanCode) {
            presenter.bindCard(activity, "100005");
        } else if (view.getId() == R.id.lyChooseTicketType) {
            // The dialog receives whatever qrMarchants holds right now, even null; if the list
            // arrives while the dialog is showing, showQrMarchants refreshes it. Opening the
            // dialog also hides the new-city label.
            chooseTicketDialog = new QrMerchantDialog(activity, qrMarchants, new TicketMessageCallback(this));
            chooseTicketDialog.show();
            tvNewCity.setVisibility(View.GONE);
        } else if (view.getId() == R.id.advertRecord) {
            Navigator.openRecord(activity, "100005");
        } else if (view.getId() == R.id.advertWebSite) {
            Navigator.openWebPage(activity, "", "http://www.partner-site.example/p/q/j7d4lcsa/pages/home/index.html");
        } else if (view.getId() == R.id.advertService) {
            Navigator.openService(activity);
        } else if (view.getId() == R.id.tvNewCity) {
            view.setVisibility(View.GONE);
        }
    }

    void onTicketClick(PictureCacheModel model, View view) {
        Navigator.openWebPage(activity, "", model.getTicketPricutreClick());
    }

    void onTicketBgClick(PictureCacheModel model, View view) {
        Navigator.openWebPage(activity, "", model.getTicketBgColorClicl());
    }

    /**
     * bindCard runs on every change, whether the fragment is shown or hidden, as do the enabled
     * event and banner turning every 4500 ms; only the merchant list reload depends on becoming
     * visible.
     */
    @Override
    public void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        presenter.bindCard(activity, "100005");

        if (isVisible) {
            presenter.loadMerchantList();
        }

        EventBus.getDefault().post(new Payloads.EnabledFlag(true));
        tickBanner.startTurning(4500L);
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // Cancels the QR code once hidden; onVisibleChanged binds the card again when the fragment
        // changes visibility.
        presenter.cancelQrCode();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner timer along with the QR code; turning is restarted in onVisibleChanged.
        tickBanner.stopTurning();
        presenter.cancelQrCode();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.cancelQrCode();
    }

    @Override
    public void onInitSuccess() {

    }

    @Override
    public void onAcrossStation(AcrossInfo acrossInfo) {

    }

    @Override
    public void onQRCodeRefresh(QRCodeContent qrCodeContent) {

    }

    @Override
    public void onError(QRCodeError qrCodeError) {

    }

    @Override
    public void showTitle(String value) {
    }

    @Override
    public void showMessage(final String message, final boolean scanable) {
        // Messages are ignored while the fragment is not visible. A new dialog, with a listener
        // for this message and flag, is built when none is showing. If the dialog is already on
        // screen, later calls update it in place.
        if (this.visible) {
            if (switchCityDialog == null || !switchCityDialog.isShowing()) {
                switchCityDialog = new SwitchCityDialog(activity, message, scanable, new CitySwitchSelectListener(this, message, scanable));
            }

            if (switchCityDialog != null && !switchCityDialog.isShowing()) {
                switchCityDialog.show();
            } else {
                switchCityDialog.update(message, scanable);
            }
        }
    }

    @Override
    public void showTime(final String time) {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread; ScanLayoutTask then runs after 200 ms with the
        // given time.
        new Handler().postDelayed(new ScanLayoutTask(this, time), 200l);
    }

    @Override
    public void showToast2(final String msg) {
        // Posted with runOnUiThread, so the presenter may call this from any thread.
        activity.runOnUiThread(new MessageShowTask(this, msg));
    }

    /**
     * True only when the type equals the 进站 constant; any other type gives false, and a null
     * acrossInfo throws.
     */
    public boolean isEnterStation(AcrossInfo acrossInfo) {
        AcrossType acrossType = acrossInfo.getType();
        boolean enterStation = acrossType == AcrossType.进站;
        return enterStation;
    }

    @Override
    public void showStation(final String value) {

    }

    @Override
    public void showTip(final String tip) {
        // Posted to the UI thread, so the tip may come from any thread.
        activity.runOnUiThread(new MessageShowRunnable(this, tip));
    }

    @Override
    public void showImage(final byte[] image) {
        // The image bytes are handed to ScanCodeImageLoadTask on the UI thread.
        activity.runOnUiThread(new ScanCodeImageLoadTask(this, image));
    }

    @Override
    public void showImageRegion(byte[] imgBitmap, int x, int y) {

    }

    @Override
    public void showCodeImage(byte[] imgBitmap) {

    }

    @Override
    public void startBrtQrCode() {

    }

    @Override
    public void showAcrossInfo(final AcrossInfo acrossInfo) {
        // Station details go to InterconnectionStationTask on the UI thread.
        activity.runOnUiThread(new InterconnectionStationTask(this, acrossInfo));
    }

    @Override
    public void showQrCode(UQrCodeRes res) {

    }

    @Override
    public void showBanners(BannerAd scrollText, BannerAd middleBtn,
                            BannerAd ticketPic, BannerAd ticketBackgroundColor,
                            List<BannerAd> imageAdverts, BannerAd middleAdvert) {

        // Image URLs are collected in list order, so a page position in the banner matches the
        // same index in imageAdverts when onBannerClick looks it up.
        if (imageAdverts != null && imageAdverts.size() > 0) {
            List<String> networkImages = new ArrayList<>();
            for (BannerAd bannerAd : imageAdverts) {
                networkImages.add(bannerAd.imageUrl);
            }

            // Looping is enabled only when there is more than one image; a single image stays
            // still.
            tickBanner
                    .setPages(new BannerViewHolderFactory(this), networkImages)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(position -> onBannerClick(imageAdverts, position))
                    .setCanLoop(networkImages.size() > 1);

            // Reaches into the banner library's indicator container to lift it 28 dp above the
            // bottom; its layout params must be RelativeLayout params for this cast to hold.
            LinearLayout indicatorLayout = (LinearLayout) tickBanner.findViewById(com.app.shanghai.library.R.id.loPageTurningPoint);
            final RelativeLayout.LayoutParams indicatorLayoutLp = (RelativeLayout.LayoutParams) indicatorLayout.getLayoutParams();
            indicatorLayoutLp.bottomMargin = DensityUtil.dpToPx(activity, 28);
            indicatorLayout.setLayoutParams(indicatorLayoutLp);

            // Indicator drawables are set only for more than one page, matching the looping rule
            // above.
            if (networkImages.size() > 1) {
                tickBanner.setPageIndicator(new int[]{com.app.shanghai.library.R.drawable.banner_position, 604111525});
            }
        }

        if (scrollText != null) {
            scrollTextView.setText(scrollText.tinyTitle + "                 ");
            scrollTextView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(scrollText.clickUrl)) {
                scrollTextView.setOnClickListener(v -> onTopAdClick(scrollText, v));
            }
            // With the scrolling notice shown, the ticket-type row gets 10 dp top padding,
            // otherwise 20 dp; the bottom padding is 4 dp either way.
            lyChooseTicketType.setPadding(0, DensityUtil.dpToPx(activity, 10),
                    0, DensityUtil.dpToPx(activity, 4));
            startBannerScroll();

        } else {
            lyChooseTicketType.setPadding(0, DensityUtil.dpToPx(activity, 20),
                    0, DensityUtil.dpToPx(activity, 4));
        }

        if (middleAdvert != null) {
            // Advert width is screen width less 50 dp, and height keeps a ratio of 7.32; a width
            // of 1030 px gives (int)(1030 / 7.32) = 140 px.
            int advertWidth = ScreenUtil.getScreenWidth((Context) activity) - DensityUtil.dpToPx(activity, 50);
            LinearLayout.LayoutParams ivAdvertLp = (LinearLayout.LayoutParams) ivAdvert.getLayoutParams();
            ivAdvertLp.width = advertWidth;
            ivAdvertLp.height = (int) (advertWidth / 7.32);
            ivAdvert.setLayoutParams(ivAdvertLp);

            ImageLoader.load(activity, ivAdvert, middleAdvert.imageUrl);
            ivAdvert.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(middleAdvert.clickUrl)) {
                ivAdvert.setOnClickListener(new AdClickTracker(this, middleAdvert));
            }
        }

        // When this runs after loadData, this colour and click target replace any set earlier from
        // the picture cache.
        if (ticketBackgroundColor != null) {
            if (!TextUtils.isEmpty(ticketBackgroundColor.tinyTitle) && ticketBackgroundColor.tinyTitle.startsWith("#")) {
                contentLayout.setBackgroundColor(Color.parseColor(ticketBackgroundColor.tinyTitle));
            }

            if (!TextUtils.isEmpty(ticketBackgroundColor.clickUrl)) {
                contentLayout.setOnClickListener(v -> onAdClick(ticketBackgroundColor, v));
            }
        }

        // A failed load shows the same placeholder resource used in loadData, and
        // DiskCacheStrategy.ALL caches both the source and the resized image on disk.
        if (ticketPic != null) {
            com.bumptech.glide.Glide.with(getActivity()).load(ticketPic.imageUrl).
                    listener(new AdImageLoadListener(this, ticketPic))
                    .error(604111610)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivTicketPic);
        }
    }

    /**
     * A click URL takes priority: it opens that page and logs the title joined with the position
     * text. Without one, an HTML page is built from tinyTitle and tinyContent, and with neither
     * the click does nothing.
     */
    void onBannerClick(List imageAdverts, int pos) {
        if (!TextUtils.isEmpty(((BannerAd) imageAdverts.get(pos)).clickUrl)) {
            Navigator.openWebPage(activity,
                    ((BannerAd) imageAdverts.get(pos)).title,
                    ((BannerAd) imageAdverts.get(pos)).clickUrl);

            MobUtil.onQrTopBannerEvent(activity, ((BannerAd) imageAdverts.get(pos)).title + PositionUtil.getPosition(pos));
        } else {
            if (!TextUtils.isEmpty(((BannerAd) imageAdverts.get(pos)).tinyContent)) {
                HtmlBean htmlBean = new HtmlBean(((BannerAd) imageAdverts.get(pos)).tinyTitle, ((BannerAd) imageAdverts.get(pos)).tinyContent);
                Navigator.openHtml(activity, htmlBean);
            }
        }
    }

    void onTopAdClick(BannerAd scrollText, View view) {
        // Opens the notice's target and then records the notice title as an event.
        Navigator.openWebPage(activity, "", scrollText.clickUrl);
        MobUtil.onQrTopEvent(activity, scrollText.title);
    }

    void onAdClick(BannerAd ticketBackgroundColor, View view) {
        Navigator.openWebPage(activity, "", ticketBackgroundColor.clickUrl);
    }

    @Override
    public void showQrMarchants(List<QrMarchant> qrMarchants) {
        this.qrMarchants = qrMarchants;
        if (chooseTicketDialog != null && chooseTicketDialog.isShowing()) {
            chooseTicketDialog.setMerchants(this.qrMarchants);
        }
    }

    /**
     * Posts CityLabelLayoutTask after 200 ms on a Handler of the calling thread; showBanners calls
     * this only when a scrolling notice is present.
     */
    public void startBannerScroll() {
        new Handler().postDelayed(new CityLabelLayoutTask(this), 200l);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1000 reloads the merchant list; other codes go to the superclass
        // alone.
        switch (requestCode) {
            case 1000:
                presenter.loadMerchantList();
                break;
        }
    }
}
