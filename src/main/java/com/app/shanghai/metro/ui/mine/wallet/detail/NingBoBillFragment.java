/*
 * Shows a bill-flow list with pinned section headers and an optional image banner for one ticket
 * type, fed by ShanghaiBillPresenter. loadData builds the adapter and starts a refresh. onRefresh
 * and onLoadMore ask the presenter for flows using a page size and a cursor taken from the last
 * row's assetsFlowId. The presenter replies through showBillFlows, showBanners or showToast2.
 * formatAmount, formatTitle and handleBannerClick are available to the adapter and listener
 * classes built with this fragment.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.guide.ScreenUtil;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.library.refresh.RefreshListener;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.base.BaseFragment;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.HtmlBean;
import com.app.shanghai.metro.bean.PinnedHeaderEntity;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.UserAssetsFlowModel;
import com.app.shanghai.metro.ui.ridingrecord.BaseHeaderAdapter;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.utils.PositionUtil;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NingBoBillFragment extends BaseFragment implements RefreshListener, BillFlowContract.BillFlowView {
    @BindView(604962990)
    ImageView mImageLogo;
    @BindView(604962991)
    TextView mTvHeadName;
    @BindView(604962989)
    LinearLayout mLlTop;
    @BindView(604962993)
    RecyclerView mRecyclerView;
    @BindView(604962992)
    PullToRefreshLayout mPullToRefresh;

    private int pageSize = 20;
    private BaseHeaderAdapter<PinnedHeaderEntity<UserAssetsFlowModel>> adapter;
    /**
     * Paging cursor: cleared on refresh, and set to the assetsFlowId of the last row before each
     * load-more.
     */
    private String lastFlowId;
    /**
     * Backing list handed to the adapter in initAdapter.
     */
    private List<PinnedHeaderEntity<UserAssetsFlowModel>> bills;
    /**
     * Created only when showBanners runs, so onResume and onPause check it for null.
     */
    private ConvenientBanner banner;

    public NingBoBillFragment() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return 604242120;
    }

    public static NingBoBillFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", id);
        NingBoBillFragment fragment = new NingBoBillFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        ((DataServiceComponent)getComponent(DataServiceComponent.class)).inject(this);
    }

    /**
     * presenter is set by the injection in initData, so this must not run before initData.
     */
    @Override
    public BasePresenter createPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void handleArguments(Bundle bundle) {

    }

    @Inject
    ShanghaiBillPresenter presenter;
    @Override
    public void initViews(View view) {
        mPullToRefresh.setCanRefresh(true);
        mPullToRefresh.setRefreshListener(this);
        mPullToRefresh.setCanLoadMore(true);
    }

    @Override
    public void loadData() {
       initAdapter();
       mPullToRefresh.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the automatic page turning that onPause stopped.
        if (banner != null) {
            banner.startTurning(3000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (banner != null) {
            banner.stopTurning();
        }
    }

    public void initAdapter(){
        bills = new ArrayList<>();
        adapter = new NingBoBillAdapter(this, bills);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        PinnedHeaderItemDecoration headerItemDecoration = new PinnedHeaderItemDecoration.Builder(1).create();
        mRecyclerView.addItemDecoration(headerItemDecoration);
        mRecyclerView.setAdapter(adapter);
        // Item clicks go to a listener that holds this fragment.
        adapter.setOnItemClickListener(new NingBoBillItemClickListener(this));
    }
    public String formatAmount(UserAssetsFlowModel model) {
        double pay = Double.valueOf(model.payAmount);
        //充值显示正数，扣费及余额、押金退款显示负数，其他不带符号
        if (TextUtils.equals("BALA_RECHAR", model.orderType)
                || TextUtils.equals("PLED_RECHAR", model.orderType)) {
            // With a payAmount of 12.5 this gives "+12.50"; TICK_CHAR gives "-12.50" and any other
            // type gives "12.50". String.format always rounds to two decimals.
            return String.format("+%.2f", pay);
        } else if (TextUtils.equals("TICK_CHAR", model.orderType)
                || TextUtils.equals("BALA_REFUND", model.orderType)
                || TextUtils.equals("PLED_REFUND", model.orderType)) {
            return String.format("-%.2f", pay);
        } else {
            return String.format("%.2f", pay);
        }
    }

    public String formatTitle(UserAssetsFlowModel model) {
        // A non-empty orderDesc wins over every type rule below.
        if (!TextUtils.isEmpty(model.orderDesc))
            return model.orderDesc;
        // TICKET_CHARGE returns orderTitle, the same as the final fallback; only ORDER_REVERSE
        // swaps in a fixed string resource.
        if (TextUtils.equals("TICKET_CHARGE", model.orderType)) {
            return model.orderTitle;
        } else if (TextUtils.equals("ORDER_REVERSE", model.orderType))
            return getString(604569714);
        return model.orderTitle;
    }

    @Override
    public void showBillFlows(List<PinnedHeaderEntity<UserAssetsFlowModel>> flows) {
        // Every answer replaces the adapter's data for both refresh and load-more, so the list
        // passed in is exactly what is shown afterwards.
        adapter.setNewData(flows);
        mPullToRefresh.finishRefresh();
        mPullToRefresh.finishLoadMore();
    }

    @Override
    public void showBanners(List<BannerAd> ads) {
        banner = new ConvenientBanner(activity);
        // The height is just under a quarter of the screen width. On a 1080-pixel-wide screen,
        // 1080 / 4.01 = 269.3, which the cast cuts to 269.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenWidth((Context) activity) / 4.01));
        banner.setLayoutParams(params);
        final List<String> urls = new ArrayList<>();
        for (BannerAd ad : ads) {
            urls.add(ad.imageUrl);
        }
        // Looping is switched on only for two or more images, so a single image does not cycle
        // back to itself.
        banner.setPages(new NingBoBannerHolderCreator(this), urls)
                .setPageIndicator(new int[]{R.drawable.banner_normal, R.drawable.banner_position})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(BannerClickListener.create(this, ads))
                .setCanLoop(urls.size() > 1);
        // With no images the banner is neither added as a header nor started, though the field
        // still holds it.
        if (urls.size() > 0) {
            adapter.addHeaderView(banner);
            banner.startTurning(3000);
        }
    }

    void handleBannerClick(List ads, int position) {
        // A click URL takes priority: it opens a web page and logs an event named from the title
        // plus the position text. Otherwise, non-empty tinyContent opens an in-app HTML page
        // titled with tinyTitle. If both are empty, the click does nothing.
        if (!TextUtils.isEmpty(((BannerAd) ads.get(position)).clickUrl)) {
            Navigator.openWebPage(activity, ((BannerAd) ads.get(position)).title, ((BannerAd) ads.get(position)).clickUrl);
            MobUtil.onBillDetailEvent(activity, ((BannerAd) ads.get(position)).title + PositionUtil.getPosition(position));
        } else if (!TextUtils.isEmpty(((BannerAd) ads.get(position)).tinyContent)) {
            HtmlBean htmlBean = new HtmlBean(((BannerAd) ads.get(position)).tinyTitle, ((BannerAd) ads.get(position)).tinyContent);
            Navigator.openHtmlPage(activity, htmlBean);
        }
    }
    @Override
    public void showToast2(String msg) {
        showToast(msg);
        // Stops both spinners on failure. Paging goes by cursor here, so there is no page number
        // to step back.
        mPullToRefresh.finishRefresh();
        mPullToRefresh.finishLoadMore();
    }

    @Override
    public void onRefresh() {
        // Drops the cursor left by earlier load-more calls before asking for the list again.
        lastFlowId = "";
        presenter.loadBillFlows(lastFlowId, pageSize, "100005",true);
    }

    @Override
    public void onLoadMore() {
        // size is the index of the last row and is -1 when the list is empty; for example, 20 rows
        // give 19, and the cursor comes from row 19.
        int size = adapter.getData().size() - 1;
        if (size > -1) {
            lastFlowId = adapter.getData().get(adapter.getData().size() - 1).getData().assetsFlowId;
            presenter.loadBillFlows(lastFlowId, pageSize, "100005",false);
        } else {
            // With no rows there is no cursor to send, so the spinner is stopped without making a
            // request.
            mPullToRefresh.finishLoadMore();
        }
    }
}
