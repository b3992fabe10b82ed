/*
 * Shows a paged, pull-to-refresh list of bill records. initData injects the presenter, initViews
 * wires the list and the refresh layout, and loadData installs an empty adapter and starts an
 * automatic refresh. onRefresh and onLoadMore ask the presenter for a page by number. The
 * presenter answers through showBillList on success or showToast2 on failure, and both of those
 * stop the refresh and load-more spinners.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.library.refresh.RefreshListener;
import com.app.shanghai.library.widget.HorizontalDivider;
import com.app.shanghai.metro.base.BaseFragment;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.app.shanghai.metro.output.BillListRsp;
import com.app.shanghai.metro.output.BillRsp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.inject.Inject;

public class HangzhouRecordFragment extends BaseFragment implements RefreshListener, BillListContract.BillListView {
    @BindView(604962993)
    RecyclerView mRecyclerView;
    @BindView(604962992)
    PullToRefreshLayout mPullToRefresh;
    /**
     * One-based page number shared by the request methods and the result callbacks: onRefresh
     * resets it to 1, onLoadMore advances it before asking, and showToast2 steps it back after a
     * failed load.
     */
    private int pageNum = 1;
    /**
     * Fixed page size, sent as a string with every request just like the page number.
     */
    private int pageSize = 20;
    /**
     * Only created in loadData, so showBillList and showToast2 rely on loadData having run before
     * any answer arrives.
     */
    private BaseQuickAdapter<BillRsp, BaseViewHolder> adapter;
    @Inject
    HangzhouRecordPresenter presenter;

    public HangzhouRecordFragment() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return 604242112;
    }

    @Override
    public void initData() {
        ((DataServiceComponent) getComponent(DataServiceComponent.class)).inject(this);
    }

    /**
     * presenter is only set by the injection in initData, so this must run after initData or
     * attachView is called on null.
     */
    @Override
    public BasePresenter createPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void handleArguments(Bundle bundle) {

    }

    public static HangzhouRecordFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", id);
        HangzhouRecordFragment fragment = new HangzhouRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new HorizontalDivider(activity));
        mPullToRefresh.setRefreshListener(this);
        mPullToRefresh.setCanLoadMore(true);
    }

    @Override
    public void loadData() {
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        // The adapter starts on an empty list, and rows arrive only through showBillList.
        adapter = new HangzhouRecordAdapter(this, 604242162, new ArrayList<BillRsp>());
        mRecyclerView.setAdapter(adapter);
        mPullToRefresh.autoRefresh();
    }

    @Override
    public void showToast2(String msg) {
        showToast(msg);
        // Undoes the increment from onLoadMore so that the failed page is asked for again. For
        // example, if page 3 fails, pageNum drops to 2 and the next load-more requests 3 again. A
        // failed first page stays at 1.
        if (pageNum > 1)
            pageNum--;
        // Both spinners are stopped whichever kind of load failed, so neither is left running.
        mPullToRefresh.finishRefresh();
        mPullToRefresh.finishLoadMore();
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        // Page and size travel as strings, here "1" and "20".
        presenter.loadBills("" + pageNum, "" + pageSize, true);
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        presenter.loadBills("" + pageNum, "" + pageSize, false);
    }

    @Override
    public void showBillList(BillListRsp rsp) {
        mPullToRefresh.finishRefresh();
        mPullToRefresh.finishLoadMore();
        if (rsp.data != null) {
            // pageNum tells which load this answer belongs to: page 1 replaces the list and any
            // later page is appended. A response with null data leaves the list unchanged, though
            // the spinners have already been stopped above.
            if (pageNum == 1)
                adapter.setNewData(rsp.data.data);
            else
                adapter.addData(rsp.data.data);
        }
    }
}
