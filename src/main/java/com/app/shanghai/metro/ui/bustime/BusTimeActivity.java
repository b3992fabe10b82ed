/*
 * Shows a station's metro lines with their first and last service times. initView reads the
 * StationSimpleRsp from the launching intent, sets up the top bar, and builds a RecyclerView with
 * a header and a footer; StationAdapter calls back into addTimeRows for each StationModel.
 * initData then either fills the adapter or shows the empty layout. Three header buttons ask the
 * injected BusTimePresenter to run a query, and a successful query ends in onPlaningDetailLoaded.
 * setPresenter dereferences presenter, so the injection done by initInjector must happen first.
 */
package com.app.shanghai.metro.ui.bustime;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.FirstLastTimeModel;
import com.app.shanghai.metro.output.StationFirstLastModel;
import com.app.shanghai.metro.output.StationModel;
import com.app.shanghai.metro.output.StationSimpleRsp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BusTimeActivity extends BaseActivity implements BusTimeContract.BusTimeView, View.OnClickListener {

    /**
     * Set by BusTimePresenterInjector during initInjector. It is package-private so that injector
     * can assign it directly.
     */
    BusTimePresenter presenter;

    @BindView(R.id.tv_head_name)
    TextView mTvHeadName;
    @BindView(R.id.image_logo)
    ImageView mImageLogo;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;

    @BindView(R.id.pull_to_refresh)
    PullToRefreshLayout mPullToRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.lay_empty)
    LinearLayout layEmpty;

    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Station data passed in through Navigator. It may be null, in which case the station name is
     * not set and initData shows the empty layout.
     */
    private StationSimpleRsp stationRsp;
    /**
     * Declared as BaseQuickAdapter but built as a StationAdapter in initView. It is null until
     * initView runs, so initData must come after it.
     */
    private BaseQuickAdapter<StationModel, BaseViewHolder> adapter;
    TextView headerTitle;

    public BusTimeActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_bus_time;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.act_bus_time_title));
    }

    @Override
    public BasePresenter setPresenter() {
        // queryBusTime reads view.context(), so the view must be attached before any header button
        // is tapped.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }

    @Override
    public void initView() {
        // The cast throws ClassCastException if the intent carries another type. A null result is
        // allowed and is handled below and in initData.
        stationRsp = (StationSimpleRsp) Navigator.getIntentData(this);

        mLlTop.setVisibility(View.VISIBLE);
        mImageLogo.setVisibility(View.VISIBLE);
        mTvHeadName.setVisibility(View.VISIBLE);
        mLlTop.setBackgroundColor(getResources().getColor(com.app.shanghai.library.R.color.bg_white));
        mImageLogo.setImageDrawable(getResources().getDrawable(R.drawable.tran_default));

        // Without station data, the head title keeps its layout text and tvName stays at its
        // layout visibility.
        if (stationRsp != null) {
            mTvHeadName.setText(getString(R.string.station_detail_title));
            mTvHeadName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvName.setText(stationRsp.stationName);
            tvName.setVisibility(View.VISIBLE);
        }

        // Refresh and load-more are both turned off, so the list only changes through initData.
        mPullToRefresh.setCanRefresh(false);
        mPullToRefresh.setCanLoadMore(false);
        mPullToRefresh.setCanRefresh(false);

        adapter = new StationAdapter(this, R.layout.activity_bus_time_item);

        // The header is inflated against the RecyclerView's parent with attachToRoot false. Its
        // layout params are resolved, but the view is added only as the adapter header.
        View headView = getLayoutInflater().inflate(R.layout.activity_bus_time_head, (ViewGroup) mRecyclerView.getParent(), false);
        headerTitle = (TextView) headView.findViewById(R.id.tv_title);
        headView.findViewById(R.id.tv_s1).setOnClickListener(this);
        headView.findViewById(R.id.tv_s2).setOnClickListener(this);
        headView.findViewById(R.id.tv_s3).setOnClickListener(this);
        adapter.addHeaderView(headView);

        // BaseQuickAdapter places the footer after all station rows, so the list reads header,
        // stations, footer.
        adapter.addFooterView(getLayoutInflater().inflate(R.layout.detail_footer, (ViewGroup) mRecyclerView.getParent(), false));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // Each header button maps to a two-digit type code; clicks from any other id are ignored.
        switch (view.getId()){
            case R.id.tv_s1:
                presenter.queryBusTime("01");
                break;
            case R.id.tv_s2:
                presenter.queryBusTime("02");
                break;
            case R.id.tv_s3:
                presenter.queryBusTime("03");
                break;
        }
    }

    @Override
    public void initData() {
        // A null response, a null list and an empty list are treated alike. The empty layout
        // becomes visible, and the adapter keeps no station rows, leaving only the header and
        // footer.
        if (stationRsp == null || stationRsp.stationModelList == null || stationRsp.stationModelList.size() <= 0) {
            layEmpty.setVisibility(View.VISIBLE);
        } else {
            adapter.setNewData(stationRsp.stationModelList);

        }
    }

    @Override
    public void onPlaningDetailLoaded() {

    }

    /**
     * Rebuilds the time rows inside one station item. If the model or its detail list is null, it
     * returns early and leaves any existing rows in place. Otherwise it first removes all child
     * views, because RecyclerView reuses item views and old rows would pile up. It then flattens
     * every FirstLastTimeModel from every detail entry into one list, keeping their order. For
     * example, details holding 2 and 1 entries produce 3 rows. A null firstLastTimeModelList
     * inside a detail makes addAll throw.
     */
    final void addTimeRows(LinearLayout layout, StationModel model) {
        if (model == null || model.stationFirstLastDetailModelList == null) return;
        layout.removeAllViews();

        List<FirstLastTimeModel> dList = new ArrayList<>();

        for (StationFirstLastModel m : model.stationFirstLastDetailModelList) {
            dList.addAll(m.firstLastTimeModelList);
        }

        for (FirstLastTimeModel m : dList) {
            // The row is inflated with a null parent, so the root layout params from its XML are
            // dropped and the LinearLayout supplies defaults.
            View row = getLayoutInflater().inflate(R.layout.item_first_last_time, null);
            TextView tvTime = (TextView) row.findViewById(R.id.tv_time);
            TextView tvName = (TextView) row.findViewById(R.id.tv_train_name);
            TextView tvArriveTime = (TextView) row.findViewById(R.id.tv_arrive_time);
            TextView tvEndTime = (TextView) row.findViewById(R.id.tv_end_time);
            tvName.setText(m.direction);
            tvArriveTime.setText(DateUtil.formatTime(m.startTime));
            tvEndTime.setText(DateUtil.formatTime(m.endTime));
            layout.addView(row);
        }
    }

    /**
     * The click is wired by BusTimeActivity_ViewBinding through BusTimeClickListener. The method
     * is package-private so that listener can call it.
     */
    @OnClick({R.id.lay_arrow_back})
    void onClickk(View view) {
        finish();
    }
}
