/*
 * Shows the Shanghai wallet's asset flows in a RecyclerView with pinned headers, pull-to-refresh
 * and load-more, plus an optional banner header. initData injects the presenter and
 * createPresenter attaches this fragment as its view. loadData builds the adapter, then asks for
 * banners and a first page. Refresh sends an empty cursor, and load-more sends the assetsFlowId of
 * the last shown entry. Replies arrive through showBillFlows, showBanners and showToast2, and each
 * of these ends both loading indicators, except showBanners.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.guide.ScreenUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.HtmlBean;
import com.app.shanghai.metro.bean.PinnedHeaderEntity;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.UserAssetsFlowModel;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.utils.PositionUtil;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ShanghaiBillFragment extends com.app.shanghai.metro.base.BaseFragment implements com.app.shanghai.library.refresh.RefreshListener, com.app.shanghai.metro.ui.mine.wallet.detail.BillFlowContract.BillFlowView {


    public ShanghaiBillFragment(){
        super();
        // Never true; only keeps ClassVerifier referenced.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    /**
     * These view fields are set by ShanghaiBillFragment_ViewBinding and set to null again on
     * unbind.
     */
    @butterknife.BindView(604962990)
    android.widget.ImageView mImageLogo;

    @butterknife.BindView(604962991)
    android.widget.TextView mTvHeadName;

    @butterknife.BindView(604962989)
    android.widget.LinearLayout mLlTop;

    @butterknife.BindView(604962993)
    android.support.v7.widget.RecyclerView mRecyclerView;

    @butterknife.BindView(604962992)
    com.app.shanghai.library.refresh.PullToRefreshLayout mPullToRefresh;

    /**
     * Set by initData. createPresenter dereferences it, so injection must happen first.
     */
    @javax.inject.Inject com.app.shanghai.metro.ui.mine.wallet.detail.ShanghaiBillPresenter presenter;
    /**
     * Created in setupRecyclerView. showBillFlows, showBanners and onLoadMore all use it.
     */
    private com.app.shanghai.metro.ui.ridingrecord.BaseHeaderAdapter<com.app.shanghai.metro.bean.PinnedHeaderEntity<com.app.shanghai.metro.output.UserAssetsFlowModel>> adapter;
    /**
     * Null until showBanners runs. onResume and onPause check it before use.
     */
    private com.bigkoo.convenientbanner.ConvenientBanner banner;

    /**
     * Only the starting list given to the adapter. Later pages replace the adapter data through
     * setNewData.
     */
    private java.util.List<com.app.shanghai.metro.bean.PinnedHeaderEntity<com.app.shanghai.metro.output.UserAssetsFlowModel>> dataList;
    /**
     * The paging cursor: "" on refresh, otherwise the assetsFlowId of the last adapter entry.
     */
    private String lastFlowId;
    /**
     * The number of rows asked for on every page request.
     */
    private int pageSize = 20;

    @Override
    public int getLayoutId() {
        return 604242120;
    }

    @Override
    public void initData() {
        ((com.app.shanghai.metro.di.DataServiceComponent) getComponent(com.app.shanghai.metro.di.DataServiceComponent.class)).inject(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // Attaching the view gives the presenter and its callbacks a view and a context to report
        // to.
        presenter.attachView(this);
        return presenter;
    }

    public static ShanghaiBillFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        // Stored under the key "position" in the fragment arguments.
        bundle.putInt("position", position);
        ShanghaiBillFragment fragment = new ShanghaiBillFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void handleArguments(Bundle bundle) {
    }

    @Override
    public void initViews(View view) {
        mPullToRefresh.setRefreshListener(this);
        mPullToRefresh.setCanLoadMore(true);
    }

    @Override
    public void loadData() {
        // The adapter must exist before either request can reply, because both reply handlers
        // write to it.
        setupRecyclerView();
        presenter.loadBanners();
        mPullToRefresh.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (banner != null) {
            // Resumes auto-scroll at 3000 ms per page after a pause.
            banner.startTurning(3000L);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (banner != null) {
            banner.stopTurning();
        }
    }

    public void setupRecyclerView() {
        this.dataList = new ArrayList();
        adapter = new com.app.shanghai.metro.ui.mine.wallet.detail.ShanghaiBillAdapter(this, dataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Builder(1) pins entries of type 1, which are the header entries built by
        // ShanghaiBillPresenter.buildFlowList.
        mRecyclerView.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).create());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShanghaiBillItemClickListener(this));
    }

    public String formatAmount(com.app.shanghai.metro.output.UserAssetsFlowModel userAssetsFlowModel) {
        // payAmount is parsed as a double, and a null or non-numeric value throws. The sign comes
        // from orderType: with 12.5, "BALA_RECHAR" gives "+12.50" and "TICK_CHAR" gives "-12.50".
        // "OTHER_REFUND" and unlisted types get no sign.
        double d = Double.valueOf(userAssetsFlowModel.payAmount).doubleValue();
        if (TextUtils.equals("BALA_RECHAR", userAssetsFlowModel.orderType))
            return String.format("+%.2f", d);
        if (TextUtils.equals("PLED_RECHAR", userAssetsFlowModel.orderType))
            return String.format("+%.2f", d);
        if (TextUtils.equals("TICK_CHAR", userAssetsFlowModel.orderType))
            return String.format("-%.2f", d);
        if (TextUtils.equals("BALA_REFUND", userAssetsFlowModel.orderType))
            return String.format("-%.2f", d);
        if (TextUtils.equals("PLED_REFUND", userAssetsFlowModel.orderType))
            return String.format("-%.2f", d);
        if (TextUtils.equals("OTHER_REFUND", userAssetsFlowModel.orderType))
            return String.format("%.2f", d);
        return String.format("%.2f", d);
    }

    public String getBillTitle(UserAssetsFlowModel userAssetsFlowModel) {
        // A non-empty orderDesc wins first. Next, "ORDER_REVERSE" uses a string resource. Every
        // other type, including "TICKET_CHARGE", falls back to orderTitle.
        if (!TextUtils.isEmpty(userAssetsFlowModel.orderDesc))
            return userAssetsFlowModel.orderDesc;
        if (TextUtils.equals("TICKET_CHARGE", userAssetsFlowModel.orderType))
            return userAssetsFlowModel.orderTitle;
        if (TextUtils.equals("ORDER_REVERSE", userAssetsFlowModel.orderType))
            return getString(604569714);
        return userAssetsFlowModel.orderTitle;
    }

    @Override
    public void showBillFlows(List<PinnedHeaderEntity<UserAssetsFlowModel>> list) {
        // The list is the presenter's whole accumulated flowList, so the adapter is reset to all
        // pages each time.
        adapter.setNewData(list);
        mPullToRefresh.finishRefresh();
        mPullToRefresh.finishLoadMore();
    }

    @Override
    public void showBanners(List<BannerAd> list) {
        banner = new ConvenientBanner<>(activity);
        // Width is -1 (match parent). Height is the screen width divided by 4.01, so a 1080 px
        // wide screen gives 269 px.
        banner.setLayoutParams(new LinearLayout.LayoutParams(-1, (int) ((double) (ScreenUtil.getScreenWidth(activity)) / 4.01)));
        List<String> imageUrls = new ArrayList();
        for (BannerAd bannerAd : list) {
            imageUrls.add(bannerAd.imageUrl);
        }
        // Looping is on only with more than one image. The click listener gets the same filtered
        // ad list, so a page position indexes straight into it.
        banner.setPages(new ShanghaiBannerHolderCreator(this), imageUrls).setPageIndicator(new int[]{R.drawable.banner_normal, R.drawable.banner_position}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnItemClickListener(ShanghaiBillPositionListener.create(this, list)).setCanLoop(imageUrls.size() > 1);
        // With no images the banner is neither added nor started here. The field is still set,
        // though, so onResume will call startTurning on it.
        if (imageUrls.size() > 0) {
            adapter.addHeaderView(banner);
            banner.startTurning(3000L);
        }
    }

    /**
     * clickUrl takes precedence: it opens a web page and logs an event named by the title plus
     * PositionUtil.getPosition(position). Otherwise a non-empty tinyContent opens an HTML page.
     * With neither, the click does nothing.
     */
    void onBannerClick(List<BannerAd> list, int position) {
        if (!TextUtils.isEmpty(list.get(position).clickUrl)) {
            Navigator.openWebPage(activity, list.get(position).title, list.get(position).clickUrl);
            MobUtil.onBillDetailEvent(activity, list.get(position).title + PositionUtil.getPosition(position));
        } else if (!TextUtils.isEmpty(list.get(position).tinyContent)) {
            Navigator.openHtmlPage(activity, new HtmlBean(list.get(position).tinyTitle, list.get(position).tinyContent));
        }
    }

    @Override
    public void showToast2(String errorMessage) {
        // Both indicators are ended so that a failed load does not leave either one spinning.
        showToast(errorMessage);
        mPullToRefresh.finishRefresh();
        mPullToRefresh.finishLoadMore();
    }

    @Override
    public void onRefresh() {
        // An empty cursor asks for the first page. refresh=true makes the callback clear the
        // presenter's flowList before building the new list.
        lastFlowId = "";
        presenter.loadBillFlows(lastFlowId, pageSize, null, true);
    }

    @Override
    public void onLoadMore() {
        // The test is true whenever the adapter holds any entry. buildFlowList always adds a flow
        // entry after its header, so the last entry is a flow with a real assetsFlowId.
        if (adapter.getData().size() - 1 > -1) {
            lastFlowId = ((UserAssetsFlowModel) ((PinnedHeaderEntity) adapter.getData().get(adapter.getData().size() - 1)).getData()).assetsFlowId;
            presenter.loadBillFlows(lastFlowId, pageSize, null, false);
        } else {
            // With nothing loaded there is no cursor, so the indicator is just stopped.
            mPullToRefresh.finishLoadMore();
        }
    }

}
