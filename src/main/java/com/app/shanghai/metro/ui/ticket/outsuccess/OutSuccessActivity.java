/*
 * Drives the screen shown after leaving a station. The injected InSuccessPresenter is attached to
 * this activity. initData reads the exit station and a city code from the stored ticket, then asks
 * the presenter for ticket info, travel score tags, banner ads and market items. The presenter
 * answers through the view methods, which fill a banner carousel and a horizontal award list and
 * can replace the title bar buttons with banner-driven ones. Click handlers later read
 * completeBanner, backBanner and travelScores. initInjector must run before setPresenter, because
 * setPresenter dereferences the injected presenter.
 */
package com.app.shanghai.metro.ui.ticket.outsuccess;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.guide.ScreenUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.HtmlBean;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.StationRunTimeModelList;
import com.app.shanghai.metro.output.TMarketModel;
import com.app.shanghai.metro.output.TravelScoreTag;
import com.app.shanghai.metro.ticket.AppDataStore;
import com.app.shanghai.metro.ui.ticket.insuccess.InSuccessContract;
import com.app.shanghai.metro.ui.ticket.insuccess.InSuccessPresenter;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.utils.PositionUtil;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class OutSuccessActivity extends BaseActivity implements InSuccessContract.InSuccessView {

    @BindView(R.id.recy_award)
    RecyclerView recyAward;
    @BindView(R.id.tv_out_name)
    TextView tvOutName;
    @BindView(R.id.img_info)
    ConvenientBanner imgInfo;
    @BindView(R.id.iv_dot)
    ImageView ivDot;
    @BindView(R.id.tv_get)
    TextView tvGet;
    /**
     * Null until Dagger fills it in initInjector; setPresenter calls attachView on it, so
     * injection has to happen first.
     */
    public InSuccessPresenter presenter;

    private String stationName;//出站站名

    private BaseQuickAdapter<TMarketModel, BaseViewHolder> awardAdapter;
    /**
     * First banner with showType "complete_button". While it is null, openBannerAd does nothing
     * and the finish event is not logged.
     */
    private BannerAd completeBanner;
    /**
     * First "back_button" banner; it has package access so OutSuccessBackClickListener can open
     * and log it. Later banners of that type are ignored.
     */
    BannerAd backBanner;

    public OutSuccessActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_out_success;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }



    @Override
    public void initView() {
        // The adapter sets each award cell to the display width divided by the item count, so all
        // items fit in one row.
        awardAdapter = new OutSuccessAwardAdapter(this,R.layout.award_item, new ArrayList<TMarketModel>());
        awardAdapter.setOnItemClickListener(new OutSuccessAwardItemClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyAward.setLayoutManager(linearLayoutManager);
        recyAward.setAdapter(awardAdapter);
    }

    @Override
    public void initData() {
        stationName = Navigator.getStationName(this);
        tvOutName.setText(String.format(getString(R.string.out_station), stationName));
        presenter.loadTravelTags();
        // The ticket's out number is reduced to a city code. "9001" or "9002" become "CF", and any
        // other value of two or more characters keeps its first two, e.g. "0127" gives "01". A
        // one-character, empty or null value is passed on unchanged.
        String outCity = AppDataStore.getTicketInfo(this).getOutNumber();
        if(!TextUtils.isEmpty(outCity)){
            if(outCity.equals("9001")||outCity.equals("9002")){
                outCity = "CF";
            }else{
                if(outCity.length()>1){
                    outCity = outCity.substring(0,2);
                }
            }
        }
        presenter.fetchTicketInfo(outCity,"out_station",stationName);
        // metropayType falls back to an empty string when no user info is stored; the banner and
        // market requests both use the same station name and city code.
        presenter.loadBannerAds(stationName,outCity,AppUserInfoUitl.getInstance().getUserInfo()!=null?AppUserInfoUitl.getInstance().getUserInfo().metropayType:"");
        presenter.loadMarketInfo(stationName,outCity,AppUserInfoUitl.getInstance().getUserInfo()!=null? AppUserInfoUitl.getInstance().getUserInfo().metropayType:"");
    }

    /**
     * Null until the presenter delivers tags; the award click listener gives ScoreDialog this list
     * as it stands at click time.
     */
    List<TravelScoreTag> travelScores;
    @Override
    public void showTravelScoreTags(List<TravelScoreTag> list) {
        travelScores = list;
    }


    @Override
    public void showToast2(String message) {

    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.service_out_success));//出站成功设置标题
        // By default, the left button finishes the activity and opens backBanner, and the right
        // button runs onCompleteClick; showBanners may replace both with banner titles.
        setActivityLeft(getString(R.string.cancel), new OutSuccessBackClickListener(this));
        setActivityRight(getString(R.string.finish), OutSuccessRightClickListener.create(this));
    }

    /**
     * Integer division of the display width, e.g. 1080 px over 3 items gives 360; mCount must be
     * positive, otherwise this throws ArithmeticException.
     */
    public int getItemWidth(int mCount){
        return getWindowManager().getDefaultDisplay().getWidth() /mCount;
    }

    /**
     * The view binding wires this only to the action button, which opens a fixed campaign page in
     * the web view.
     */
    @OnClick({R.id.action_button})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_button:
                Navigator.openWebPage(this,null,"http://www.campaign.example/p/q/j7ixe06d/pages/home/indexriqtg3s4h2.html");
                break;
        }
    }

    /**
     * clickUrl comes first: it opens a web page titled with the banner and logs the title joined
     * with PositionUtil.getPosition(position). Otherwise, a non-empty tinyContent opens as an HTML
     * page without an event, and a banner with neither does nothing.
     */
    void onBannerClick(List list, int position) {
        if (!TextUtils.isEmpty(((BannerAd) list.get(position)).clickUrl)) {
            Navigator.openWebPage(this, ((BannerAd) list.get(position)).title, ((BannerAd) list.get(position)).clickUrl);
            MobUtil.onOutSuccessEvent(this,(((BannerAd) list.get(position)).title+ PositionUtil.getPosition(position)));
        } else if (!TextUtils.isEmpty(((BannerAd) list.get(position)).tinyContent)) {
            Navigator.openHtmlPage(this, new HtmlBean(((BannerAd) list.get(position)).tinyTitle, ((BannerAd) list.get(position)).tinyContent));
        }
    }

    /**
     * Sends the user home first, then opens completeBanner's target; the event is logged only when
     * a complete banner exists.
     */
    void onCompleteClick(View view) {
        Navigator.goHome(this);
        openBannerAd(completeBanner);
        if(completeBanner!= null){
            MobUtil.onOutFinish(this,completeBanner.title);
        }
    }

    @Override
    public void showCountdown(long countdown) {
    }

    /**
     * Each banner's showType must be non-null. Only the first banner of each type is kept, but the
     * title bar button is reset for every matching banner, always from that first one. Once
     * replaced, the left button only finishes through BackClickListener, and the right button runs
     * onFinishClick instead of onCompleteClick.
     */
    @Override
    public void showBanners(ArrayList<BannerAd> result) {
        for (BannerAd bannerAd : result) {
            if (bannerAd.showType.equals("back_button")) {
                if(backBanner==null){
                    backBanner =  bannerAd;
                }
                if(backBanner != null && !TextUtils.isEmpty(backBanner.title)){
                    setActivityLeft(backBanner.title, new BackClickListener(this));
                }
            }
            if (bannerAd.showType.equals("complete_button")) {
                if(completeBanner==null){
                    completeBanner =  bannerAd;
                }
                if(completeBanner != null && !TextUtils.isEmpty(completeBanner.title)){
                    setActivityRight(completeBanner.title, OutSuccessCompleteClickListener.create(this));
                }
            }
        }
    }

    /**
     * A null or empty list changes nothing, so the dot, label and award list keep the visibility
     * they already have.
     */
    @Override
    public void showMarketModels(List<TMarketModel> marketModels) {
        if (marketModels != null && marketModels.size() > 0) {
            ivDot.setVisibility(View.VISIBLE);
            tvGet.setVisibility(View.VISIBLE);
            recyAward.setVisibility(View.VISIBLE);
            awardAdapter.setNewData(marketModels);
        }
    }

    /**
     * A null banner does nothing, and clickType must be non-null. "native" opens a native page
     * with clickUrl even when clickUrl is empty. Other types open clickUrl as a web page; if it is
     * empty they fall back to tinyContent as HTML, and if that is also empty nothing happens.
     */
    public void openBannerAd(BannerAd bannerAds) {
        if (bannerAds != null) {
            if (bannerAds.clickType.equals("native")) {
                Navigator.openNativePage(this, bannerAds.clickUrl);
            } else if (!TextUtils.isEmpty(bannerAds.clickUrl)) {
                Navigator.openWebPage(this, "", bannerAds.clickUrl);
            } else {
                if (!TextUtils.isEmpty(bannerAds.tinyContent)) {
                    Navigator.openHtmlPage(this, new HtmlBean(bannerAds.tinyTitle, bannerAds.tinyContent));
                }
            }
        }
    }

    @Override
    public void showStationRunTimes(List<StationRunTimeModelList> stationList) {

    }

    /**
     * The carousel turns every 3000 ms from here until onPause stops it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        imgInfo.startTurning(3000L);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        imgInfo.stopTurning();
        MobclickAgent.onPause(this);
    }

    /**
     * Opens and logs completeBanner, then finishes; unlike onCompleteClick, it does not go home.
     */
    void onFinishClick(View view) {
        openBannerAd(completeBanner);
        if(completeBanner!= null){
            MobUtil.onOutFinish(this,completeBanner.title);
        }
        finish();
    }

    /**
     * Height is the screen width divided by 5.45, truncated, so 1080 gives 198 px. Image urls keep
     * the list's order, so the click listener's positions index the same list. Looping is on only
     * when there is more than one image.
     */
    @Override
    public void showBannerAds(List<BannerAd> list) {
        if (list != null && list.size() > 0) {
            FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenWidth(this) / 5.45));
            imgInfo.setLayoutParams(l);
            imgInfo.setVisibility(View.VISIBLE);
            List<String> imageList = new ArrayList();
            for (BannerAd ticketBannerAd : list) {
                imageList.add(ticketBannerAd.imageUrl);
            }
            int[] indi = new int[2];
            indi[0] = R.drawable.banner_normal;
            indi[1] = R.drawable.banner_position;
            imgInfo.setPages(new BannerViewHolderCreator(this), imageList).setPageIndicator(indi).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnItemClickListener(OutSuccessBannerClickListener.create(this, list)).setCanLoop(imageList.size() > 1 ? true : false);
        }
    }

}
