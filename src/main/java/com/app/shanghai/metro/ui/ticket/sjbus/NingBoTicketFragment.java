/*
 * Ticket screen fragment for the Ningbo merchant. initData injects the presenter and
 * createPresenter attaches it; initViews sizes the banner, scan panel and ticket picture from the
 * screen width; loadData draws cached artwork and then asks the presenter to bind the card and
 * load banners, popup and merchant list. The presenter answers through the SJBusView callbacks,
 * which store merchants, lay out ads or hand work to helper runnables on the UI thread. Visibility
 * changes re-bind the card and restart banner turning, while hiding, pausing and view destruction
 * each cancel the QR code. Every bindCard call and the ticket-record link use merchant id
 * "100005".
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
import com.pelvovo.qrcodesdk.data.AcrossInfo;
import com.pelvovo.qrcodesdk.data.AcrossType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NingBoTicketFragment extends BaseFragment implements SJBusContract.SJBusView {
	
	/**
	 * Set by the injection in initData; createPresenter calls attachView on it, so that injection
	 * has to come first.
	 */
	SJBusTicketPresenter ticketPresenter;

	/**
	 * Kept across showMessage calls so a dialog already on screen is updated in place instead of a
	 * second one being stacked.
	 */
	SwitchCityDialog switchCityDialog;
	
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
	
	@BindView(604963674)
	View lyChooseTicketType;
	
	@BindView(604963676)
	ImageView ivSj;
	
	@BindView(604963677)
	TextView tvQrCodeTip;
	
	@BindView(604963620)
	ImageView ivTicketPic;//整张票的图
	
	@BindView(604962926)
	RelativeLayout contentLayout;
	
	@BindView(604963681)
	TextView tvEnQrCodeTitle;
	
	@BindView(604963135)
	ScrollTextView scrollTextView;
	
	@BindView(604963619)
	ConvenientBanner tickBanner;
	
	@BindView(604963680)
	ImageView ivAdvert;
		
	
	/**
	 * Merchant list from the latest showQrMarchants call; null until the first one arrives, and
	 * passed as is to the choose-type dialog.
	 */
	private List<QrMarchant> merchants;
	@BindView(604963621)
	View vMore;
	
	@BindView(604963627)
	TextView tvNewCity;

	public NingBoTicketFragment() {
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
		ticketPresenter.attachView(this);
		return ticketPresenter;
	}

	@Override
	public void handleArguments(Bundle bundle) {

	}
	@Override
	public void initViews(View view) {
		tvEnQrCodeTitle.setVisibility(View.GONE);
		// FLAG_SECURE keeps the window out of screenshots and non-secure displays; it is set on
		// the activity's window, so it covers the whole activity, not just this fragment.
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
				  WindowManager.LayoutParams.FLAG_SECURE);
		vMore.setVisibility(View.GONE);
		
		// Banner height follows a 1.870 width-to-height ratio; on a 1080-pixel-wide screen 1080 /
		// 1.870 = 577.5, truncated to 577.
		int height = (int) (getResources().getDisplayMetrics().widthPixels / 1.870);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
		tickBanner.setLayoutParams(layoutParams);
		
		RelativeLayout.LayoutParams layParams = (RelativeLayout.LayoutParams) layScan.getLayoutParams();
		// The scan panel starts 20dp above the banner's bottom edge, so the two overlap by that
		// amount on any screen size.
		layParams.topMargin = height - DensityUtil.dip2px(activity, 20.0F);
		layScan.setLayoutParams(layParams);
		// Multiplying before dividing keeps integer precision: a 1080-pixel width gives 16 * 1080
		// / 9 = 1920, a 9:16 portrait size for the full ticket picture.
		int bannerHeight = 16 * ScreenUtil.getScreenWidth((Context) activity) /9;
		RelativeLayout.LayoutParams layParams2 = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth((Context) activity), bannerHeight);
		ivTicketPic.setLayoutParams(layParams2);
		
		layScan.setVisibility(View.VISIBLE);
		ivSj.setVisibility(View.VISIBLE);
		tvQrCodeTip.setVisibility(View.VISIBLE);
		tvQrCodeTip.setText(getString(604570371));
		tvQrCodeTitle.setText(getString(604570379));
		// Keeps the display awake while this page is up; added to the same activity window as
		// FLAG_SECURE.
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	public void loadData() {
		// Cached artwork comes from the main activity's static instance; without a cache the
		// placeholder drawable is shown and no tap handlers are attached.
		PictureCacheModel cacheModel =       MainActivity.instance.getPictureCache();
		if(cacheModel != null) {
			com.bumptech.glide.Glide.with(activity).load(cacheModel.getTicketPricutre()).placeholder(604111610).centerCrop().crossFade().into(ivTicketPic);
			if(!TextUtils.isEmpty(cacheModel.getTicketPricutreClick())) {
				ivTicketPic.setOnClickListener( NingBoModelClickListener.create(this, cacheModel));
			}
			// Only values starting with "#" are passed to Color.parseColor; any other value leaves
			// the layout's background as it is.
			if(!TextUtils.isEmpty(cacheModel.getTicketBgColor()) && cacheModel.getTicketBgColor().startsWith("#")) {
				contentLayout.setBackgroundColor(Color.parseColor(cacheModel.getTicketBgColor()));
			}
			if(!TextUtils.isEmpty(cacheModel.getTicketBgColorClicl())) {
				contentLayout.setOnClickListener(NingBoModelActionClickListener.create(this,cacheModel));
			}
		}else {
			ivTicketPic.setImageResource(604111610);
		}
        ticketPresenter.bindCard(activity,  "100005"); //默认宁波地铁商户号
		// Results arrive later through showBanners and showQrMarchants, and a ticket-price or
		// background ad there replaces the cached picture and colour set above.
		ticketPresenter.loadBannerAds();
		ticketPresenter.loadPopup();
		ticketPresenter.loadMerchantList();	
	}

	/**
	 * Target of NingBoModelClickListener; opens the picture's click URL in the web activity with
	 * an empty title.
	 */
	void onTicketPicClick(PictureCacheModel cacheModel, View view) {
		Navigator.startWebActivity(activity, "", cacheModel.getTicketPricutreClick());
	}

	void onContentBgClick(PictureCacheModel cacheModel, View view) {
		Navigator.startWebActivity(activity, "", cacheModel.getTicketBgColorClicl());
	}
	
	

	@Override
	public void onVisibleChanged(boolean isVisible) {
		super.onVisibleChanged(isVisible);	
		 // The card is re-bound on every visibility change, shown or hidden, while the merchant
		 // list reloads only when the page becomes visible.
		 ticketPresenter.bindCard(activity,  "100005");				
		 if(isVisible) {
			 ticketPresenter.loadMerchantList();
		 }
		// EnabledFlag(true) is posted on the default EventBus whether the page became visible or
		// hidden.
		EventBus.getDefault().post(new Payloads.EnabledFlag(true));
		// Auto-turns the banner every 4500 ms; onPause stops it and this is where it starts again.
		tickBanner.startTurning(4500);
	}




	@Override
	public void onHidden() {
		super.onHidden();
		// Hiding, pausing and destroying the view each cancel the QR code, so cancelQrCode can run
		// more than once in a row.
		ticketPresenter.cancelQrCode();
	}
	@Override
	public void onPause() {
		super.onPause();
		tickBanner.stopTurning();
		ticketPresenter.cancelQrCode();
	}
	

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ticketPresenter.cancelQrCode();
	}

	/**
	 * Ids without a case below (the one bound to vMore and four method-only ids) fall to default
	 * and do nothing.
	 */
	@OnClick({604963678, 604963674, 604963621, 604963627, 604963512, 604963248, 604963536, 604963403, 604963547, 604963591, 604963091})
	void onClick(View v) {
		switch (v.getId()) {
		// The view bound to tvNewCity hides itself when tapped.
		case 604963627:
			v.setVisibility(View.GONE);
			break;
		case 604963674:
			// The dialog gets the current merchants, null if showQrMarchants has not run yet;
			// showQrMarchants refreshes it while it is showing. Opening it also hides tvNewCity.
			chooseTypeDialog = new QrMerchantDialog(activity, merchants, new NingBoMessageCallback(this));
			chooseTypeDialog.show();
			tvNewCity.setVisibility(View.GONE);
			break;
		case 604963678:
			// Tapping imgScanCode asks the presenter to bind the card again for the same merchant
			// id.
			ticketPresenter.bindCard(activity,  "100005");				
			break;
		case 604963547:
			Navigator.startWebActivity(activity, "", "http://www.h5pages.example/p/q/j7d4lcsa/pages/home/index.html");
			break;
		case 604963591:
			Navigator.startNotice(activity);
			break;
		case 604963403:
			Navigator.startTicketRecord(activity,  "100005");
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1000 reloads the merchant list; other results are ignored.
		if(requestCode == 1000) {
			ticketPresenter.loadMerchantList();			
		}
	}

	@Override
	public void showQrCode(UQrCodeRes codeRes) {
		
	}
	
	@Override
	public void showTip(String msg) {
		// The message is shown by a helper runnable on the UI thread, whichever thread the
		// presenter calls from.
		activity.runOnUiThread(new NingBoShowMsgRunnable2(this, msg));
	}

	/**
	 * @param merchants the merchants to set
	 */
	@Override
	public void showQrMarchants(List<QrMarchant> merchants) {
		// Keeps the list for the next dialog and pushes it into an open one so it updates without
		// reopening.
		this.merchants = merchants;
		if(chooseTypeDialog != null && chooseTypeDialog.isShowing()) {
			chooseTypeDialog.setMerchants(this.merchants);
		}
		
	}

	@Override
	public void showImage(byte[] imageBytes) {
		// The image bytes go to NingBoQrImageRunnable on the UI thread; nothing is decoded here.
		activity.runOnUiThread(new NingBoQrImageRunnable(this, imageBytes));
	}
	
	@Override
	public void showImageRegion(byte[] imageBytes,int width,int height) {
	}
	
	/**
	 * Last merchant dialog opened from onClick; showQrMarchants updates it only while it is
	 * showing.
	 */
	private QrMerchantDialog chooseTypeDialog;
	@Override
	public void showCodeImage(byte[] imageBytes) {
	}

	@Override
	public void showAcrossInfo(AcrossInfo acrossInfo) {
		activity.runOnUiThread( new NingBoAcrossStationRunnable(this, acrossInfo));
	}

	public boolean isEnterStation(AcrossInfo acrossInfo) {
		// True only for the AcrossType.进站 constant; every other type counts as not entering.
		return acrossInfo.getType() == AcrossType.进站;
	}

	@Override
	public void showTitle(String title) {
	}

	@Override
	public void showBanners(BannerAd textad, BannerAd secondTitle,BannerAd ticketPrice,BannerAd bgad, List<BannerAd> stripad,BannerAd fooerPicAd) {
		// Strip ads become banner pages; a null or empty list leaves the banner as it was.
		if(stripad != null && stripad.size() > 0) {
			List<String> imageUrls = new ArrayList<String>();	
			for (BannerAd bannAd : stripad) {
				imageUrls.add(bannAd.imageUrl);
			}
			// Looping is enabled only with two or more images, so a single page does not wrap onto
			// itself.
			tickBanner
					.setPages(new NingBoBannerHolderCreator(this),imageUrls).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
					.setOnItemClickListener(NingBoBannerPageListener
							.create(this,stripad))
					.setCanLoop(imageUrls.size() > 1);
			LinearLayout viewGroup = (LinearLayout) tickBanner.findViewById(R.id.loPageTurningPoint);
			RelativeLayout.LayoutParams layParams = (RelativeLayout.LayoutParams) viewGroup.getLayoutParams(); 
			// Lifts the page-turning indicator 28dp above the banner's bottom edge.
			layParams.bottomMargin = DensityUtil.dip2px(activity, 28.0F); 
			viewGroup.setLayoutParams(layParams);
			// Custom indicator drawables are set only for multi-page banners.
			if(imageUrls.size() > 1) {
				tickBanner.setPageIndicator(new int[]{R.drawable.banner_position,604111525});
			}
				
		}
		if(textad != null) {
			// Trailing spaces are appended to the title before it scrolls.
			scrollTextView.setText(textad.tinyTitle + "                 ");
			scrollTextView.setVisibility(View.VISIBLE);
			if(!TextUtils.isEmpty(textad.clickUrl)) {
				scrollTextView.setOnClickListener(NingBoAdClickListener.create(this, textad));
			}
			// With a text ad the choose-type row gets 10dp top padding, without one 20dp; bottom
			// padding is 4dp either way.
			lyChooseTicketType.setPadding(0, DensityUtil.dip2px(activity, 10.0F), 0,
					DensityUtil.dip2px(activity, 4.0F));
			startScrolling();
		}else {
			lyChooseTicketType.setPadding(0, DensityUtil.dip2px(activity, 20.0F), 0,
					DensityUtil.dip2px(activity, 4.0F));
		}
		if(fooerPicAd != null) {
			// Footer ad width is the screen minus 50dp and its height is width / 7.32; at 1080 px
			// and density 3 that is 1080 - 150 = 930 wide and 127 high.
			int width = ScreenUtil.getScreenWidth((Context) activity)
					- DensityUtil.dip2px(activity, 50.0F);
			LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) ivAdvert.getLayoutParams();
			parms.width = width;
			parms.height = (int) (width / 7.32);
			ivAdvert.setLayoutParams(parms);
			
			ImageLoader.loadImage(activity, ivAdvert, fooerPicAd.imageUrl);
			ivAdvert.setVisibility(View.VISIBLE);
			if(!TextUtils.isEmpty(fooerPicAd.clickUrl)) {
				ivAdvert.setOnClickListener(new NingBoAdOnClickListener(this,fooerPicAd));
			}
		}
		
		if(bgad != null) {
			// Same "#" rule as the cached colour in loadData; when this ad arrives it replaces the
			// cached background colour and its tap handler.
			if(!TextUtils.isEmpty(bgad.tinyTitle) && bgad.tinyTitle.startsWith("#")) {
				contentLayout.setBackgroundColor(Color.parseColor(bgad.tinyTitle));
			}
			if(!TextUtils.isEmpty(bgad.clickUrl)) {
				contentLayout.setOnClickListener(NingBoAdActionClickListener.create(this, bgad));
			}
		}
		if(ticketPrice != null) {
			// The ticket-price image replaces the cached ticket picture, falls back to the
			// placeholder on error and is disk-cached in both source and resized form;
			// NingBoTicketImageListener sees the load result.
			com.bumptech.glide.Glide.with(getActivity()).load(ticketPrice.imageUrl).listener(new NingBoTicketImageListener(this, ticketPrice)).error(604111610) .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivTicketPic);
		}
		
	}

	/**
	 * Click target for strip banners: a clickUrl opens the web page and logs an event with the
	 * title plus a position label; otherwise non-empty tinyContent opens as HTML under tinyTitle;
	 * with neither, the tap does nothing.
	 */
	void onBannerItemClick(List list, int position) {
		if(!TextUtils.isEmpty(((BannerAd) list.get(position)).clickUrl)) {
			Navigator.startWebActivity(activity, ((BannerAd) list.get(position)).title, ((BannerAd) list.get(position)).clickUrl);
			MobUtil.onQrTopBannerEvent(activity, ((BannerAd) list.get(position)).title + PositionUtil.getPosition(position));
		}else if(!TextUtils.isEmpty(((BannerAd) list.get(position)).tinyContent)) {
			HtmlBean htmlBean = new HtmlBean(((BannerAd) list.get(position)).tinyTitle, ((BannerAd) list.get(position)).tinyContent);
			Navigator.startHtmlActivity(activity, htmlBean);
		}
	}

	/**
	 * Opens the text ad's link and logs an event with its title.
	 */
	void onScrollTextClick(BannerAd textad, View view) {
		Navigator.startWebActivity(activity, "", textad.clickUrl);
		MobUtil.onQrTopEvent(activity, textad.title);
	}

	void onBackgroundAdClick(BannerAd bgad, View view) {
		Navigator.startWebActivity(activity, "", bgad.clickUrl);
	}

	@Override
	public void showMessage(String showText,final boolean flag) {
		// Shown only while the page is visible. A new dialog is created when none is showing, and
		// one that is already showing gets the new text and flag instead.
		if(visible) {
			if(switchCityDialog == null || !switchCityDialog.isShowing())
	 			switchCityDialog = new SwitchCityDialog(activity, showText,flag, new NingBoSwitchCityListener(this,showText,flag));
	 		if(switchCityDialog != null  && !switchCityDialog.isShowing()) {
	 			switchCityDialog.show();
	 		}else {
	 			switchCityDialog.update(showText, flag);
	 		}
		}

	}
	
	@Override
    public void showTime(final String time) {
        // new Handler() binds to the calling thread's looper, so the layout runnable runs 200 ms
        // later on that same thread.
        new Handler().postDelayed(new NingBoTicketLayoutRunnable(this,time), 200);
    }

    @Override
    public void showStation(final String stationStr) {
    }
    
    public void startScrolling(){
		new Handler().postDelayed(new NingBoLayoutRunnable(this), 200);
	}

	@Override
	public void startBrtQrCode() {
	}

	@Override
	public void showToast2(String msg) {
		// Same UI-thread hand-off as showTip, through NingBoShowMsgRunnable instead.
		activity.runOnUiThread(new NingBoShowMsgRunnable(this,msg ));
	}
}
