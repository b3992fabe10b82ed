/*
 * Screen that lists toilet locations at one metro station. Dagger fills presenter through
 * initInjector, and setPresenter attaches this activity as the presenter's view. initView builds
 * the header and the RecyclerView with a ToiletAdapter. initData reads the Station passed by
 * Navigator and asks the presenter to load it. That means the presenter must be injected and
 * attached before initData, and the adapter must exist before showFacilities. The result comes
 * back through showFacilities, which either swaps in the list or reveals the empty layout.
 */
package com.app.shanghai.metro.ui.toilet;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.library.widget.HorizontalDivider;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.BaseInfo;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.output.StationBaseRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ToiletInfoActivity extends BaseActivity implements ToiletContract.ToiletView {

  ToiletPresenter presenter;

  @BindView(R.id.mPullToRefresh) PullToRefreshLayout mPullToRefresh;
  @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
  @BindView(R.id.mImageLogo) ImageView mImageLogo;
  @BindView(R.id.mTvHeadName) TextView mTvHeadName;
  @BindView(R.id.mLlTop) LinearLayout mLlTop;
  @BindView(R.id.layEmpty) LinearLayout layEmpty;

  /**
   * Null until the first non-empty response. The adapter is built on this null reference and
   * receives the real list only in showFacilities.
   */
  private List<BaseInfo> facilities;

  private BaseQuickAdapter<BaseInfo, BaseViewHolder> adapter;

  private Station station;

  public ToiletInfoActivity() {
    // Never runs; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public int getContentLayout() {
    return 604241959;
  }

  @Override public void initInjector() {
    getDataServiceComponent().inject(this);
  }

  @Override public void initData() {
    // Without a Station extra, only the default title is set and no request is made, so
    // showFacilities is never called.
    station = (Station) Navigator.getExtraData(this);
    if (station != null) {
      setActivityTitle(station.stName);
      presenter.loadToilets(station);
    } else {
      setActivityTitle(getString(604570508));
    }
  }

  @Override public void setActionBar() {

  }

  @Override public BasePresenter setPresenter() {
    // loadToilets reads the presenter's view, so this attach has to happen before initData calls
    // it.
    presenter.attachView(this);
    return presenter;
  }

  @Override public void initView() {
    mLlTop.setVisibility(View.VISIBLE);
    mImageLogo.setVisibility(View.VISIBLE);
    mTvHeadName.setVisibility(View.VISIBLE);
    mLlTop.setBackgroundColor(getResources().getColor(R.color.bg_white));
    mImageLogo.setImageDrawable(getResources().getDrawable(604111216));
    mTvHeadName.setText(getString(604570508));
    // Both pull-to-refresh and load-more are turned off, so the list is loaded once per screen.
    mPullToRefresh.setCanRefresh(false);
    mPullToRefresh.setCanLoadMore(false);
    adapter = new ToiletAdapter(this, 604242249, facilities);
    adapter.openLoadAnimation(3);
    mRecyclerView.addItemDecoration(new HorizontalDivider(this));
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(adapter);
  }

  @OnClick(R.id.mLlBack) void onClick(View view) {
    finish();
  }

  @Override
  public void showFacilities(StationBaseRes result) {
    // A non-empty list replaces the adapter's data. A null or empty one only makes layEmpty
    // visible and leaves the adapter unchanged.
    if(result.facilityList != null && result.facilityList.size() > 0) {
      facilities = result.facilityList;
      adapter.setNewData(facilities);
    } else {
      layEmpty.setVisibility(View.VISIBLE);
    }
  }

  @Override public void showToast2(String msg) {
    // Ends the refresh layout with NO_DATA before showing the message.
    mPullToRefresh.refreshFinish(PullToRefreshLayout.NO_DATA);
    showToast(msg);
  }
}
