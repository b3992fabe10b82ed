/*
 * Screen listing information entries grouped by type, with one tab per type, pull-to-refresh and
 * paged load-more. initData asks the presenter for the type list, and showInfoTypes picks the
 * first type's code, calls autoRefresh and builds the tabs. After that, the refresh listener, the
 * tab listener and the presenter callbacks drive fetchInfoList with a page number and a fixed page
 * size of "5". The fields page, totalPage and infoTypeCode are shared with InfoRefreshListener and
 * selectInfoType. showInfoList appends to infoList or replaces it, depending on whether page is
 * above 1.
 */
package com.app.shanghai.metro.ui.infolist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.library.widget.HorizontalDivider;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.HtmlBean;
import com.app.shanghai.metro.output.Info;
import com.app.shanghai.metro.output.InfoType;
import com.app.shanghai.metro.output.InfoTypeListRes;
import com.app.shanghai.metro.widget.SlidingTabStrip;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 信息列表，按类型分标签分页加载
 */
public class InfoListAct extends BaseActivity implements InfoListContract.View2 {
    @BindView(R.id.tabLayout)
    SlidingTabStrip mTabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshView)
    PullToRefreshLayout mPullToRefresh;
    private BaseQuickAdapter adapter;
    private ArrayList<InfoType> infoTypes;
    InfoListPresenter presenter;
    /**
     * This instance goes to the adapter in initView and again in setNewData; it is only cleared
     * and refilled, never reassigned.
     */
    private ArrayList<Info> infoList = new ArrayList<>();
    private int selectedIndex;
    String infoTypeCode;
    /**
     * 1-based page of the latest request; it is reset to 1 on refresh and tab switch and raised by
     * one per load-more.
     */
    int page = 1;
    /**
     * Page count from the latest list response; while it is still 0, load-more only closes its
     * indicator, because page 1 is not below 0.
     */
    int totalPage = 0;

    public InfoListAct() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_info_list;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.title_info_list));
    }

    @Override
    public BasePresenter setPresenter() {
        // The view must be attached before loadInfoTypes runs, because that method calls
        // view.context().
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        adapter = new InfoListAdapter(this, R.layout.list_item_info, infoList);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mPullToRefresh.setCanLoadMore(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new HorizontalDivider(getResources().getDrawable(R.drawable.list_divider_left)));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(InfoItemClickListener.create(this));
        mPullToRefresh.setRefreshListener(new InfoRefreshListener(this));
    }

    void onInfoItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards taps while the list is empty; otherwise position is used directly as an index.
        if (infoList == null || infoList.size() <= 0) {
            return;
        }
        // A non-empty infoUrl opens a web page. Otherwise a non-empty tinyContent is shown as
        // HTML, and with neither the tap does nothing.
        if (!TextUtils.isEmpty(infoList.get(position).infoUrl)) {
            Navigator.startWebActivity(this, infoList.get(position).infoTitle,
                    infoList.get(position).infoUrl);
        } else if (!TextUtils.isEmpty(infoList.get(position).tinyContent)) {
            Navigator.startHtmlActivity(this, new HtmlBean(infoList.get(position).infoTitle,
                    infoList.get(position).tinyContent));
        }
    }

    @Override
    public void initData() {
        presenter.loadInfoTypes();
    }

    @Override
    public void showInfoTypes(InfoTypeListRes res) {
        // With at least one type, the first type's code becomes current before autoRefresh, and
        // the tabs start with index 0 selected.
        if (res.infoTypeList != null && res.infoTypeList.size() > 0) {
            infoTypeCode = res.infoTypeList.get(0).codeValue;
            mPullToRefresh.autoRefresh();
            infoTypes = res.infoTypeList;
            mTabLayout.setViewPager(0, infoTypes, InfoTabChoiceListener.create(this));
        } else {
            // With no types, the list is fetched with infoTypeCode still null unless an earlier
            // call set it.
            presenter.fetchInfoList(infoTypeCode, "" + page, "5");
        }
    }

    /**
     * Called on a tab choice: it drops the old entries, resets paging and fetches page 1 of the
     * chosen type. position must be a valid index into infoTypes.
     */
    void selectInfoType(int position) {
        infoList.clear();
        selectedIndex = position;
        page = 1;
        infoTypeCode = infoTypes.get(selectedIndex).codeValue;
        presenter.fetchInfoList(infoTypeCode, "" + page, "5");
    }

    @Override
    public void showInfoList(ArrayList<Info> list, String totalPageStr) {
        // An empty totalPageStr keeps the previous totalPage; a non-numeric one makes
        // Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(totalPageStr)) {
            totalPage = Integer.valueOf(totalPageStr);
        }
        // Example: after two load-mores page is 3, so the new entries are appended. On page 1 the
        // list is replaced and the refresh indicator is closed instead.
        if (page > 1) {
            mPullToRefresh.finishLoadMore();
            infoList.addAll(list);
        } else {
            mPullToRefresh.finishRefresh();
            if (infoList != null) {
                infoList.clear();
            }
            infoList.addAll(list);
        }
        // setNewData is skipped while the RecyclerView is mid-layout, but infoList already holds
        // the new entries.
        if (!mRecyclerView.isComputingLayout()) {
            adapter.setNewData(infoList);
        }
    }

    @Override
    public void showToast2(String message) {
        // Both indicators are closed because the failed request may have been a refresh or a
        // load-more.
        mPullToRefresh.finishRefresh();
        mPullToRefresh.finishLoadMore();
        showToast(message);
    }
}
