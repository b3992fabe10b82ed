/*
 * Tab that lists AcrossInfo passage records, requested page by page from the injected
 * RidingRecordPresenter through showAcrossQRCode. createPresenter dereferences presenter, so
 * initData's injection has to run first. onLazyLoad uses refreshLayout, which initViews assigns. A
 * refresh and a load-more both send a page number. The reply comes back through showAcrossRecords,
 * or through showToast2 on failure, and both of these stop the refresh and load-more spinners.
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
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseFragment;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.PinnedHeaderEntity;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.app.shanghai.metro.output.BusTravelRecord;
import com.app.shanghai.metro.output.TravelRecordModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovo.qrcodesdk.data.AcrossInfo;
import com.pelvovo.qrcodesdk.data.AcrossType;

import java.util.List;

/**
 * 获取宁波搭乘记录
 */
public class NingBoRecordFragment extends BaseFragment
        implements RefreshListener, RidingRecordContract.RecordView, BaseQuickAdapter.OnItemChildClickListener {

    RecyclerView recyclerView;

    PullToRefreshLayout refreshLayout;

    private BaseQuickAdapter<AcrossInfo, BaseViewHolder> adapter;

    RidingRecordPresenter presenter;

    /**
     * Last requested page. onRefresh resets it to 1, and each load-more raises it by one with no
     * upper limit in this class.
     */
    private int pageNum = 1;

    public NingBoRecordFragment() {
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
        // This fragment receives onRefresh and onLoadMore from the pull layout. Load-more is
        // switched on, so a pull up asks for the next page.
        refreshLayout.setRefreshListener(this);
        refreshLayout.setCanLoadMore(true);
        setupAdapter();
    }

    @Override
    public void loadData() {
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Needs initViews to have assigned refreshLayout, otherwise this throws
        // NullPointerException.
        refreshLayout.autoRefresh();
    }


    public void setupAdapter() {
        // Row binding calls back into isEnterStation, so the adapter holds this fragment.
        adapter = new NingBoRecordAdapter(this, R.layout.item_ningbo_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    public boolean isEnterStation(AcrossInfo acrossInfo) {
        // A null type, or any value other than the entry constant, counts as an exit.
        return acrossInfo.getType() == AcrossType.进站;
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        // Always asks for page 1, whatever was shown before. The reply arrives in
        // showAcrossRecords or showToast2.
        presenter.showAcrossQRCode(context(), pageNum);
    }

    @Override
    public void onLoadMore() {
        // Advances before asking. Example: after a refresh pageNum is 1, so the first pull up
        // requests page 2 and the next one page 3.
        pageNum++;
        presenter.showAcrossQRCode(context(), pageNum);
    }

    @Override
    public void showPinnedRecords(List<PinnedHeaderEntity<TravelRecordModel>> pinnedRecords, int total) {

    }

    @Override
    public void showBusRecords(List<BusTravelRecord> busRecords, int total) {

    }

    @Override
    public void showAcrossRecords(List<AcrossInfo> records) {
        // setNewData replaces the whole list with the records received, for a refresh and a
        // load-more alike. Both spinners are stopped because this one callback serves either
        // gesture.
        adapter.setNewData(records);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showToast2(String msg) {
        // Failure path. It stops whichever spinner is running so the layout does not stay in its
        // loading state, then shows the message.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showMsg(msg);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
