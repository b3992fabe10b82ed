/*
 * Shows a list of nearby stations with a tappable notice header and a footer. initView builds a
 * StationAdapter, and the adapter calls back into renderLines to fill each row's line badges.
 * Child taps reach onStationClick through NearLineItemClickListener, which opens the station
 * detail page, and a tap on the notice opens the notice page. initData calls adapter.setNewData,
 * so initView must run first or the adapter is still null.
 */
package com.app.shanghai.metro.ui.nearline;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.Line;
import com.app.shanghai.metro.output.Station;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class NearLineActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.rv_views)
    RecyclerView mRecyclerView;

    /**
     * Backing list shared with the adapter; it is null until initData assigns it, and
     * onStationClick indexes into it directly.
     */
    private ArrayList<Station> stations;
    private BaseQuickAdapter adapter;
    private FrameLayout headerView;

    public NearLineActivity() {
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_near_line;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void setActionBar() {
        setActivityTitle(getResources().getString(R.string.nearby_list));
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so layout params
        // resolve without the view being added there; the adapter attaches it as a header below.
        View headerView = getLayoutInflater().inflate(R.layout.item_station_header, (ViewGroup) mRecyclerView.getParent(), false);
        // The field keeps only the notice frame inside the header, which is the click target
        // handled in onClick.
        this.headerView = (FrameLayout) headerView.findViewById(R.id.ll_notice);
        this.headerView.setOnClickListener(this);
        View footerView = getLayoutInflater().inflate(R.layout.item_station_footer, (ViewGroup) mRecyclerView.getParent(), false);

        // stations may still be null at this point; initData later replaces the adapter's data
        // with an empty list.
        adapter = new StationAdapter(this, R.layout.item_station, stations);
        adapter.setOnItemChildClickListener(NearLineItemClickListener.create(this));
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    void onStationClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used as-is as an index into stations.
        Navigator.toStationDetail(this, stations.get(position));
    }

    @Override
    public void initData() {
        stations = new ArrayList<>();
        adapter.setNewData(stations);
    }

    final void renderLines(LinearLayout container, ArrayList<Line> lines) {
        // Clearing first stops a recycled row from keeping the badges of the station it showed
        // before.
        container.removeAllViews();
        // A null line list leaves the container empty.
        if (lines != null) {
            for (Line line : lines) {
                // Inflated without a parent, so each badge gets default layout params when it is
                // added.
                View lineItem = getLayoutInflater().inflate(R.layout.item_station_line, null);
                ((TextView) lineItem.findViewById(R.id.btn_line)).setText(line.lineNameShort);
                container.addView(lineItem);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_notice:
                Navigator.toNoticePage(this, "0005");
                break;
            default:
                break;
        }
    }
}
