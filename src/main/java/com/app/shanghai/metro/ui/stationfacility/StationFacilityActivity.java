/*
 * Shows the lifts and escalators of one station passed in through Navigator. initData reads the
 * Station extra and asks the injected presenter to load facilities by station name. The
 * presenter's callback then calls showFacilities, which splits the response's elevator text into
 * at most two groups and hands them to the adapter. For each group the adapter calls back into
 * fillGroupItems to build one row per entry. presenter must be injected before setPresenter runs,
 * and initView must create the adapter before showFacilities arrives.
 */
package com.app.shanghai.metro.ui.stationfacility;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.output.StationBaseRes;
import com.app.shanghai.metro.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StationFacilityActivity extends BaseActivity implements StationFacilityContract.FacilityView {

    /**
     * StationFacilityActivity_MembersInjector fills this from its provider, and setPresenter
     * dereferences it, so injection has to happen first.
     */
    StationFacilityPresenter presenter;

    /**
     * StationFacilityActivity_ViewBinding assigns these view fields and its unbind sets them back
     * to null, so they must not be used after unbinding.
     */
    @BindView(604962993)
    RecyclerView mRecyclerView;
    @BindView(604962992)
    PullToRefreshLayout mPullToRefresh;
    @BindView(604962991)
    TextView mTvHeadName;
    @BindView(604962990)
    ImageView mImageLogo;
    @BindView(604962989)
    LinearLayout mLlTop;
    @BindView(604962987)
    LinearLayout layEmpty;

    /**
     * This stays null when no extra was passed, and in that case initData shows the empty layout
     * and sends no request.
     */
    private Station station;
    /**
     * This is null when initView hands it to the adapter, and showFacilities replaces it;
     * splitFacilities returns null for empty text.
     */
    private List<FacilityGroup> facilityGroups;


    private BaseQuickAdapter<FacilityGroup, BaseViewHolder> adapter;

    public StationFacilityActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Represents one section of the list: a title that is either the elevator or the escalator
     * string, and the text lines shown under it.
     */
    public class FacilityGroup {
        String title;
        List<String> items;

        public FacilityGroup() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_station_facility;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.station_facility));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }


    @Override
    public void initView() {
        mPullToRefresh.setCanRefresh(false);
        mPullToRefresh.setCanLoadMore(false);
        mLlTop.setBackgroundColor(getResources().getColor(R.color.bg_white));
        this.mImageLogo.setVisibility(View.VISIBLE);

        // The adapter starts with the still-null facilityGroups, and showFacilities supplies the
        // real list through setNewData.
        adapter = new StationFacilityAdapter(this, R.layout.item_station_facility, facilityGroups);
        adapter.openLoadAnimation(3);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Rebuilds a group's rows from scratch. Old children are always removed first so a recycled
     * holder does not keep the previous group's rows. A null or empty items list leaves the layout
     * empty.
     */
    final void fillGroupItems(LinearLayout groupLayout, FacilityGroup group) {
        if (group.items == null || group.items.size() == 0) {
            groupLayout.removeAllViews();
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(StationFacilityActivity.this);
        groupLayout.removeAllViews();
        for (String item : group.items) {
            // Because the view is inflated with a null parent, the layout params of the item_str
            // root are not applied when it is added to groupLayout.
            View view = inflater.inflate(R.layout.item_str, null);
            TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_content.setText(item);

            groupLayout.addView(view);
        }
    }

    @Override
    public void initData() {
        mImageLogo.setImageDrawable(getResources().getDrawable(R.drawable.icon_logo_index));
        mTvHeadName.setVisibility(View.VISIBLE);
        mTvHeadName.setText(getString(R.string.station_facility));
        // When the extra is null, the empty layout is shown and the method returns before any
        // load, leaving the default title.
        station = (Station) Navigator.getExtra(this);
        if (station != null) {
            setActivityTitle(station.stName);
        } else {
            layEmpty.setVisibility(View.VISIBLE);
            return;
        }
        presenter.loadFacilities(station.stName);

    }

    @OnClick({604963056})
    void onClick(View v) {
        finish();
    }

    @Override
    public void showFacilities(StationBaseRes stationBaseRes) {
        // Only the first facilityList entry and only its elevator text are used. A null or empty
        // list finishes the pull layout with NO_DATA and keeps the adapter's old data.
        if (stationBaseRes.facilityList != null && stationBaseRes.facilityList.size() > 0) {
            facilityGroups = splitFacilities(stationBaseRes.facilityList.get(0).elevator);
            adapter.setNewData(facilityGroups);
        } else {
            mPullToRefresh.refreshFinish(PullToRefreshLayout.NO_DATA);
        }
    }

    @Override
    public void showToast2(String s) {
        mPullToRefresh.refreshFinish(PullToRefreshLayout.NO_DATA);
        showToast(s);
    }

    /**
     * Splits the text on the literal <br /> marker and passes each piece through
     * StringUtils.replaceBlank. A piece containing the elevator string goes to the elevator group,
     * and every other piece goes to the escalator group. Example: for X<br />Y where only X
     * contains the elevator string, the result is the elevator group [X] followed by the escalator
     * group [Y]. Empty groups are left out, so the result holds zero to two groups, with elevator
     * first. Null or empty input returns null.
     */
    public List<FacilityGroup> splitFacilities(String elevators) {
        List<FacilityGroup> facilityGroups = null;
        if (!TextUtils.isEmpty(elevators)) {
            String[] groupsTmp;

            // Without the marker, the whole text becomes a single piece.
            if (elevators.contains("<br />")) {
                groupsTmp = elevators.split("<br />");
            } else {
                groupsTmp = new String[]{elevators};
            }
            facilityGroups = new ArrayList<>();
            FacilityGroup facilityGroup = new StationFacilityActivity.FacilityGroup();
            List<String> list = new ArrayList<>();
            facilityGroup.title = getString(R.string.station_elevator);

            FacilityGroup facilityGroup2 = new StationFacilityActivity.FacilityGroup();
            List<String> list2 = new ArrayList<>();
            facilityGroup2.title = getString(R.string.station_escalator);
            for (int i = 0; i < groupsTmp.length; i++) {
                if (groupsTmp[i].contains(getString(R.string.station_elevator))) {
                    list.add(StringUtils.replaceBlank(groupsTmp[i]));
                } else {
                    list2.add(StringUtils.replaceBlank(groupsTmp[i]));
                }
            }

            facilityGroup.items = list;
            facilityGroup2.items = list2;
            if (list.size() > 0) {
                facilityGroups.add(facilityGroup);
            }
            if (list2.size() > 0) {
                facilityGroups.add(facilityGroup2);
            }
        }
        return facilityGroups;
    }

}
