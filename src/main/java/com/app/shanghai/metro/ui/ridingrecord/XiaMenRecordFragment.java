/*
 * Tab that lists entry and exit records through XiaMenRecordAdapter, a BaseHeaderAdapter over
 * PinnedHeaderEntity<TravelRecordModel> items, loaded with
 * RidingRecordPresenter.loadTravelFlowList. It finds its views by id in initViews and starts
 * loading in onLazyLoad. Results arrive in showPinnedRecords and failures in showToast2, and each
 * of these ends both spinners. Its helpers choose the entry or exit side of a TravelRecordModel
 * from its inOrOut flag.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvovo.qrcodesdk.data.AcrossInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取厦门进出站记录
 */
public class XiaMenRecordFragment extends BaseFragment implements RefreshListener, RidingRecordContract.RecordView, BaseQuickAdapter.OnItemChildClickListener {

    RecyclerView recyclerView;

    PullToRefreshLayout refreshLayout;

    /**
     * Injected in initData. createPresenter dereferences it, so the injection has to happen first.
     */
    RidingRecordPresenter presenter;

    /**
     * Typed as the header adapter so that setNewData accepts the pinned entities the presenter
     * returns.
     */
    private BaseHeaderAdapter<PinnedHeaderEntity<TravelRecordModel>> adapter;

    /**
     * Last requested page. onLoadMore raises it with no cap, because this tab keeps no total.
     */
    private int pageNum = 1;

    public XiaMenRecordFragment() {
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
    public BasePresenter createPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void handleArguments(Bundle bundle) {

    }

    @Override
    public void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_riding_record);
        refreshLayout = (PullToRefreshLayout) view.findViewById(R.id.pull_to_riding_record);
        refreshLayout.setRefreshListener(this);
        // Load-more is on, so each pull up calls onLoadMore and requests the next page.
        refreshLayout.setCanLoadMore(true);
        setupAdapter();
    }

    @Override
    public void loadData() {
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // refreshLayout is assigned in initViews. If that has not run, this throws
        // NullPointerException.
        refreshLayout.autoRefresh();
    }


    public void setupAdapter() {
        // Starts with an empty list. XiaMenRecordAdapter also receives this fragment.
        adapter = new XiaMenRecordAdapter(this, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    public String getStationName(TravelRecordModel record) {
        // Entry records give the entry station and others the exit station. getNumber and getTime
        // apply the same choice.
        return isEntering(record) ? record.getInStationName() : record.getOutStationName();
    }

    public String getNumber(TravelRecordModel record) {
        return isEntering(record) ? record.getInNumber() : record.getOutNumber();
    }

    public boolean isEntering(TravelRecordModel record) {
        // Only 1 counts as entry. 0 and every other value read as exit.
        return record.inOrOut == 1;
    }

    public String getTime(TravelRecordModel record) {
        // The parse pattern and the output pattern are identical, so the text keeps that form
        // after DateUtil.convertFormat.
        return isEntering(record)
                ? DateUtil.convertFormat(record.getInTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss")
                : DateUtil.convertFormat(record.getOutTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        // Page 1 restarts the list. The reply lands in showPinnedRecords or showToast2.
        presenter.loadTravelFlowList(context(), pageNum);
    }

    @Override
    public void onLoadMore() {
        // Example: after a refresh, the first pull up requests page 2 and the second pull up
        // requests page 3.
        pageNum++;
        presenter.loadTravelFlowList(context(), pageNum);
    }

    @Override
    public void showPinnedRecords(List<PinnedHeaderEntity<TravelRecordModel>> pinnedRecords, int total) {
        // Replaces the shown list with the received page, after a refresh or a load-more alike.
        adapter.setNewData(pinnedRecords);
        // Checked on the adapter's data after the replacement, so an empty page shows the no-data
        // notice.
        if (adapter.getData().size() == 0) showToast(getString(R.string.load_no_data));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showBusRecords(List<BusTravelRecord> busRecords, int total) {

    }

    @Override
    public void showAcrossRecords(List<AcrossInfo> records) {

    }

    @Override
    public void showToast2(String msg) {
        // Stops both spinners since either gesture may have failed, then shows the message.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showMsg(msg);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
