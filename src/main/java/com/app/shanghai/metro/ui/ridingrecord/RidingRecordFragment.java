/*
 * Tab that shows subway riding records grouped under pinned headers, paged through
 * RidingRecordPresenter.loadRecords. ButterKnife fills mRecyclerView and mPullToRefresh, initViews
 * wires the refresh listener and the adapter, and onLazyLoad starts the first refresh. Results
 * return through showPinnedRecords, which stores the page total that caps load-more; errors come
 * through showToast2. The public helpers choose the entry or exit side of a TravelRecordModel from
 * its inOrOut flag.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.library.refresh.RefreshListener;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseFragment;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.PinnedHeaderEntity;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.app.shanghai.metro.output.BusTravelRecord;
import com.app.shanghai.metro.output.TravelRecordModel;
import com.pelvovo.qrcodesdk.data.AcrossInfo;

import java.util.ArrayList;
import java.util.List;

public class RidingRecordFragment extends BaseFragment implements RefreshListener, RidingRecordContract.RecordView {

    @BindView(R.id.rv_riding_record)
    RecyclerView mRecyclerView;

    RidingRecordPresenter presenter;

    @BindView(R.id.pull_to_riding_record)
    PullToRefreshLayout mPullToRefresh;

    /**
     * Seed list handed to the adapter. Each later setNewData gives the adapter the list that the
     * presenter returned.
     */
    private List<PinnedHeaderEntity<TravelRecordModel>> records;

    private BaseHeaderAdapter<PinnedHeaderEntity<TravelRecordModel>> adapter;

    /**
     * Last requested page, starting at 1.
     */
    private int pageNum = 1;
    /**
     * Page count from the last successful response. It is 0 until then, which keeps load-more from
     * advancing.
     */
    private int total;

    public RidingRecordFragment() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ridingrecord;
    }

    @Override
    public void initData() {
        ((DataServiceComponent) getComponent(DataServiceComponent.class)).inject(this);
    }

    @Override
    public void handleArguments(Bundle bundle) {
    }

    /**
     * presenter is injected in initData. attachView throws NullPointerException if that has not
     * run first.
     */
    @Override
    public BasePresenter createPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initViews(View view) {
        mPullToRefresh.setRefreshListener(this);
        mPullToRefresh.setCanLoadMore(true);
        setupAdapter();
    }

    @Override
    public void loadData() {
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Uses mPullToRefresh, so the views must be bound by now or this throws
        // NullPointerException.
        mPullToRefresh.autoRefresh();
    }


    public void setupAdapter() {
        records = new ArrayList<>();
        // RidingRecordAdapter receives this fragment and the empty seed list.
        adapter = new RidingRecordAdapter(this, records);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Clicks on child views inside rows go to RidingRecordChildClickListener, which also gets
        // this fragment.
        adapter.setOnItemChildClickListener(new RidingRecordChildClickListener(this));
        mRecyclerView.setAdapter(adapter);
    }

    public String getStationName(TravelRecordModel record) {
        // Entry records give the entry station and all others the exit station. getNumber and
        // getTime use the same choice.
        return isEntering(record) ? record.getInStationName() : record.getOutStationName();
    }

    public String getNumber(TravelRecordModel record) {
        return isEntering(record) ? record.getInNumber() : record.getOutNumber();
    }

    public boolean isEntering(TravelRecordModel record) {
        // Only the value 1 means entry. Any other inOrOut value, including 0, reads as exit.
        return record.inOrOut == 1;
    }

    public String getTime(TravelRecordModel record) {
        // Parses and writes with the same pattern, so the text keeps that form after passing
        // through DateUtil.convertFormat.
        return isEntering(record)
                ? DateUtil.convertFormat(record.getInTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss")
                : DateUtil.convertFormat(record.getOutTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        // init true marks a fresh load. The presenter gets the activity as its Context.
        presenter.loadRecords(pageNum, activity, true);
    }

    @Override
    public void onLoadMore() {
        // Advances only while below the last known total, otherwise asks for the current page
        // again. Example: with total 3 and pageNum 3, page 3 is requested again. Before any
        // response, total is 0, so page 1 is requested again.
        if (pageNum < total) {
            pageNum++;
        }
        presenter.loadRecords(pageNum, activity, false);
    }

    @Override
    public void showPinnedRecords(List<PinnedHeaderEntity<TravelRecordModel>> pinnedRecords, int total) {
        this.total = total;
        // The received list replaces what was shown, after a refresh or a load-more alike.
        adapter.setNewData(pinnedRecords);
        // The no-data notice checks the adapter's data right after the replacement, so an empty
        // page triggers it.
        if (adapter.getData().size() == 0) showToast(getString(R.string.load_no_data));
        mPullToRefresh.finishRefresh();
        mPullToRefresh.finishLoadMore();
    }

    @Override
    public void showBusRecords(List<BusTravelRecord> busRecords, int total) {

    }

    @Override
    public void showAcrossRecords(List<AcrossInfo> records) {

    }

    @Override
    public void showToast2(String msg) {
        // Stops both spinners because this callback cannot tell which gesture failed, then shows
        // the message.
        mPullToRefresh.finishRefresh();
        mPullToRefresh.finishLoadMore();
        showMsg(msg);
    }

}
