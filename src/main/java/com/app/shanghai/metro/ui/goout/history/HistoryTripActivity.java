/*
 * Shows the user's saved trips as a list and lets them delete one trip or clear them all. The
 * injected presenter is attached in setPresenter and loads trips in initData. Its subscribers call
 * back into showTrips, onTripRemoved, onTripsCleared or showToast2, which replace the adapter's
 * data and swap the refresh layout's empty view. tripList is shared state: the adapter reads its
 * size to place dividers, and a delete uses selectedPosition to drop a row once the server
 * confirms.
 */
package com.app.shanghai.metro.ui.goout.history;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.lineCollect;
import com.app.shanghai.metro.widget.MessageDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryTripActivity extends BaseActivity implements HistoryTripContract.View2 {
    @Inject
    HistoryTripPresenter presenter;

    @BindView(R.id.history_trip_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.history_trip_refresh)
    PullToRefreshLayout mPullToRefresh;

    private BaseQuickAdapter adapter;
    /**
     * Holds the list last passed to showTrips. It is null until the first load returns, and
     * TripHistoryAdapter also reads it.
     */
    ArrayList<lineCollect> tripList;

    /**
     * Row index of the latest delete tap, kept until onTripRemoved removes that index. A second
     * tap before the reply overwrites it.
     */
    private int selectedPosition;

    public HistoryTripActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.history_trip_layout;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.history_trip_title));
        setActivityRightImg(getResources().getDrawable(R.drawable.delete_all_btn_icon), this::showClearDialog);
    }

    void showClearDialog(View v) {
        // A null or empty list sends no request. Otherwise clearing waits for the dialog's confirm
        // button.
        if (tripList == null || tripList.size() == 0) {
            showToast(getString(R.string.history_trip_empty));
        } else {
            new MessageDialog(
                    this,
                    getString(R.string.history_trip_delete_hint),
                    getString(R.string.msg_dialog_cancel_string),
                    true,
                    this::clearTrips
            ).show();
        }
    }

    void clearTrips() {
        presenter.clearTrips();
    }

    @Override
    public BasePresenter setPresenter() {
        // loadTrips and the subscribers go through the presenter's view, so attaching here is how
        // they reach this activity.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        // Pull-to-refresh is off, so in this class only initData and a login event call loadTrips.
        mPullToRefresh.setCanRefresh(false);
        // If tripList is still null here, the adapter starts empty until showTrips calls
        // setNewData.
        adapter = new TripHistoryAdapter(this, R.layout.item_history_trip, tripList);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_history_trip_delete_btn:
                // The position is saved so onTripRemoved can drop that same row after the server
                // answers. The request itself carries only the trip's id.
                selectedPosition = position;
                presenter.removeTrip(tripList.get(position).lineCollectId);
                break;
        }
    }

    @Override
    public void initData() {
        presenter.loadTrips();
    }

    @Override
    public void showTrips(ArrayList<lineCollect> trips) {
        tripList = trips;
        adapter.setNewData(tripList);

        // A null or empty result installs the no-content hint, whose button closes the activity.
        if (tripList == null || tripList.size() == 0) {
            mPullToRefresh.setEmptyView(createEmptyView());
        }
    }

    @Override
    public void onTripRemoved(String message) {
        // Removal is by the saved index, not by id, so the list must not have shifted since the
        // tap.
        tripList.remove(selectedPosition);
        adapter.setNewData(tripList);

        if (tripList == null || tripList.size() == 0) {
            mPullToRefresh.setEmptyView(createEmptyView());
        }
    }

    @Override
    public void onTripsCleared(String message) {
        tripList.clear();
        adapter.setNewData(tripList);

        if (tripList == null || tripList.size() == 0) {
            mPullToRefresh.setEmptyView(createEmptyView());
        }
    }

    @Override
    public void showToast2(String msg) {
        // Besides the toast, the refresh layout's empty view becomes an error hint whose button
        // also finishes the activity.
        showToast(msg);

        View view = getLayoutInflater().inflate(R.layout.no_data_hint, null);

        view.findViewById(R.id.hint_back).setOnClickListener(this::onBackClick);

        ImageView img = (ImageView) view.findViewById(R.id.hint_img);
        TextView hint = (TextView) view.findViewById(R.id.hint_msg);
        hint.setText(getString(R.string.app_name));
        img.setImageResource(R.drawable.load_error_icon);

        mPullToRefresh.setEmptyView(view);
    }

    void onBackClick(View v) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(Payloads.ActiveFlag activeFlag) {
        if (activeFlag.active) {
            presenter.loadTrips();
        }
    }

    private View createEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.no_data_hint, null);

        view.findViewById(R.id.hint_back).setOnClickListener(this::onCloseClick);

        ImageView img = (ImageView) view.findViewById(R.id.hint_img);
        TextView hint = (TextView) view.findViewById(R.id.hint_msg);
        hint.setText(getString(R.string.history_trip_empty));
        img.setImageResource(R.drawable.no_content_icon);

        return view;
    }

    void onCloseClick(View v) {
        finish();
    }
}
