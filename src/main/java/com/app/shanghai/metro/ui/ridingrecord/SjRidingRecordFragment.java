/*
 * Tab that lists bus travel records, fetched through RidingRecordPresenter.loadBusRecordPage and
 * bound by SjRecordAdapter on the item_ningbo_record row layout. Unlike the other tabs it appends
 * pages: showBusRecords replaces the list for page 1 and adds each later page once, tracking in
 * shownPage the last page it put in the list. pageNum, total and shownPage form the paging state.
 * A refresh resets pageNum, load-more advances it up to total, and the error path steps it back.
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

import java.util.List;

public class SjRidingRecordFragment extends BaseFragment implements RefreshListener, RidingRecordContract.RecordView,
    BaseQuickAdapter.OnItemChildClickListener {

  private BaseQuickAdapter<BusTravelRecord, BaseViewHolder> adapter;

  RecyclerView recyclerView;

  PullToRefreshLayout refreshLayout;

  RidingRecordPresenter presenter;

  /**
   * Last requested page, counting from 1.
   */
  private int pageNum = 1;
  /**
   * Page count from the latest response. Load-more stops advancing at this value, and it is 0
   * before the first reply.
   */
  private int total;

  /**
   * 0 before any response. Compared with pageNum so that the same page is never added twice.
   */
  private int shownPage;

  public SjRidingRecordFragment() {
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
    refreshLayout.setCanLoadMore(true);
    setupAdapter();
  }

  @Override
  public void loadData() {
  }

  @Override
  protected void onLazyLoad() {
    super.onLazyLoad();
    refreshLayout.autoRefresh();
  }

  public void setupAdapter() {
    // The adapter gets this fragment and the row layout. It holds no data until the first
    // response.
    adapter = new SjRecordAdapter(this,R.layout.item_ningbo_record);
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void onRefresh() {
    pageNum = 1;
    // Only the page number is sent. This tab passes no Context.
    presenter.loadBusRecordPage(pageNum);
  }

  @Override
  public void onLoadMore() {
    // Example: with total 4 and pageNum 4, pageNum stays 4 and page 4 is requested again.
    // showBusRecords then skips that reply because shownPage is already 4.
    if (pageNum < total) {
      pageNum++;
    }
    presenter.loadBusRecordPage(pageNum);
  }

  @Override
  public void showPinnedRecords(List<PinnedHeaderEntity<TravelRecordModel>> pinnedRecords,
      int total) {

  }

  /**
   * Replaces the list on page 1 and appends later pages, then ends both spinners.
   */
  @Override
  public void showBusRecords(List<BusTravelRecord> busRecords, int total) {
    this.total = total;
    // Page 1 means a refresh, so the list is replaced rather than extended.
    if (pageNum == 1) {
      adapter.setNewData(busRecords);
    } else if (pageNum != shownPage) {
      // Appends only a page that has not been shown yet. A repeat reply for the same page is
      // dropped.
      adapter.addData(busRecords);
    }
    // Set after either branch, so the next reply for this page is recognised as a repeat.
    shownPage = pageNum;

    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override
  public void showAcrossRecords(List<AcrossInfo> records) {

  }

  /**
   * The error path steps back from a failed later page and stops the spinners. Unlike the other
   * tabs, no message is shown.
   */
  @Override
  public void showToast2(String msg) {
    if (pageNum > 1)
      pageNum--;
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

  }

}
