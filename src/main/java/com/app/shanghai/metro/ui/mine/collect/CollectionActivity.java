/*
 * Shows the user's saved favourites on two tabs, stations and routes, by swapping one RecyclerView
 * between two adapters. The station adapter has a header with two special station slots, start
 * (flag "01") and destination (flag "02"), which can be cleared or picked again through search.
 * The presenter loads everything with loadCollections, and showCollections splits the station list
 * into those slots and the remaining rows, then refreshes both adapters. Changes go through
 * presenter calls, and EventBus events trigger reloads. A static instance and the picking flag are
 * set while the screen is live and reset in finish.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.input.CollectModReq;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.output.getCollectionListRes;
import com.app.shanghai.metro.output.lineCollect;
import com.app.shanghai.metro.output.stationCollect;
import com.app.shanghai.metro.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收藏夹
 */
public class CollectionActivity extends BaseActivity implements CollectionContract.CollectionView {

    /**
     * Set in initView and cleared in finish, so it is null before the view is built and after the
     * screen finishes.
     */
    public static CollectionActivity instance;


    private TextView fromStationView;
    private TextView toStationView;
    @Inject
    CollectionPresenterImpl presenter;

    /**
     * Station favourites other than the two header slots. A new list is built on each
     * showCollections, and it is still null when initView creates the adapter.
     */
    ArrayList<stationCollect> stationCollects;

    /**
     * Route favourites taken straight from the response. The value may be null, and both tab paths
     * treat null the same as empty.
     */
    ArrayList<lineCollect> lineCollects;
    private BaseQuickAdapter<stationCollect, BaseViewHolder> stationAdapter;
    private BaseQuickAdapter<lineCollect, BaseViewHolder> lineAdapter;
    @BindView(R.id.tv_left_title)
    TextView mTvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.empty_collect_layout)
    LinearLayout mEmptyCollectLayout;
    @BindView(R.id.rg_collect)
    RadioGroup mRgCollect;
    @BindView(R.id.tv_right_title)
    TextView mTvRightTitle;
    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    /**
     * Set to true by pickLocation and reset only in finish.
     */
    public boolean picking;
    /**
     * 3 means the start slot and 4 means the destination slot. setTipInfo reads it when the search
     * result arrives.
     */
    private int pickType;
    /**
     * Adapter position of the last row whose contentLayout was tapped. It is saved just before the
     * presenter request.
     */
    private int clickedPosition;
    /**
     * 0 is the station tab and 1 is the route tab. showCollections uses it to decide which adapter
     * to attach.
     */
    private int tabMode = 0;

    public CollectionActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_collection;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {

    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        instance = this;
        // The header is inflated without a parent, so it enters the list only through
        // addHeaderView below.
        View header = getLayoutInflater().inflate(R.layout.item_collect_station_header, null);
        fromStationView = header.findViewById(R.id.tv_commonly_addr);
        toStationView = header.findViewById(R.id.tv_collect_address);

        // Each of the four header controls gets its own listener, created with this activity.
        header.findViewById(R.id.clear_from_title).setOnClickListener(CollectionDeleteClickListenerD.create(this));

        header.findViewById(R.id.clear_to_title).setOnClickListener(CollectionDeleteClickListenerC.create(this));

        header.findViewById(R.id.btn_from_station).setOnClickListener(CollectionDeleteClickListenerB.create(this));

        header.findViewById(R.id.btn_to_station).setOnClickListener(CollectionDeleteClickListenerA.create(this));

        // Both adapters are built here while the data lists are usually still null.
        // showCollections later supplies the real data through setNewData.
        stationAdapter = new StationCollectAdapter(this, R.layout.item_colect_list_station, stationCollects);
        lineAdapter = new LineCollectAdapter(this, R.layout.item_colect_list, lineCollects);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The header belongs only to the station adapter, so it leaves the screen whenever the
        // route tab attaches lineAdapter.
        stationAdapter.addHeaderView(header);
        stationAdapter.setOnItemChildClickListener(CollectionItemChildClickListenerB.create(this));
        lineAdapter.setOnItemChildClickListener(CollectionItemChildClickListenerA.create(this));
        // The station tab is shown first, which matches the initial tabMode of 0.
        mRecyclerView.setAdapter(stationAdapter);
    }

    //清空起始站点
    void clearFromStation(View view) {
        clearStationText(0);
    }

    //清空目标站点
    void clearToStation(View view) {
        clearStationText(1);
    }

    //选择起始站点
    void pickFromStation(View view) {
        pickLocation(3);
    }

    //选择目标站点
    void pickToStation(View view) {
        pickLocation(4);
    }

    /**
     * Station rows: tapping the title opens station details built from the row's name and line
     * list, and tapping contentLayout sends flag "01" with the row's id to the presenter.
     */
    void onStationChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_amap_title:
                Station station = new Station();
                station.stName = stationCollects.get(position).collectName;
                station.lines = stationCollects.get(position).collectDesc;
                Navigator.startStationDetail(CollectionActivity.this, station);
                break;
            case R.id.contentLayout: {
                clickedPosition = position;
                presenter.collectStation("01", stationCollects.get(position).stationCollectId);
            }
            break;
        }
    }

    /**
     * Route rows: tapping the title opens the saved route's detail screen, and tapping
     * contentLayout sends flag "02" with the route's lineCollectId.
     */
    void onLineChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_amap_title:
                Navigator.startLineCollectDetail(this, lineCollects.get(position));
                break;
            case R.id.contentLayout:
                clickedPosition = position;
                presenter.collectStation("02", lineCollects.get(position).lineCollectId);
                break;
        }
    }

    @Override
    public void initData() {
        // Only starts the load; the screen is filled in when the presenter calls showCollections.
        presenter.loadCollections();
    }

    @Override
    public void showCollections(getCollectionListRes res) {
        // A fresh list and cleared slots mean a reload never keeps a slot the response no longer
        // has. Example: entries flagged "01", "02" and any other flag give from = first, to =
        // second, list = [third]. If two entries share "01", the later one wins.
        stationCollects = new ArrayList<>();
        fromCollect = null;
        toCollect = null;

        if (res.stationCollectList != null) {
            for (stationCollect aRes : res.stationCollectList) {
                if (TextUtils.equals("01", aRes.collectFlag)) {
                    fromCollect = aRes;
                } else if (TextUtils.equals("02", aRes.collectFlag)) {
                    toCollect = aRes;
                } else {
                    stationCollects.add(aRes);
                }
            }
        }

        // The response list is assigned directly, so lineCollects and the adapter's data refer to
        // the same list object.
        lineCollects = res.lineCollectList;
        lineAdapter.setNewData(lineCollects);

        // Both lists and the header slots are applied whichever tab is shown, so switching tabs
        // shows the reloaded data.
        if (fromCollect == null) {
            fromStationView.setText("");
        } else {
            fromStationView.setText(fromCollect.collectName);
        }
        if (toCollect == null) {
            toStationView.setText("");
        } else {
            toStationView.setText(toCollect.collectName);
        }
        stationAdapter.setNewData(stationCollects);

        // On the line tab an empty list shows the empty layout and leaves the current adapter
        // attached.
        if (tabMode == 1) {
            if (lineCollects == null || lineCollects.size() == 0) {
                mEmptyCollectLayout.setVisibility(View.VISIBLE);
            } else {
                mEmptyCollectLayout.setVisibility(View.GONE);
                mRecyclerView.setAdapter(lineAdapter);
            }
        } else {
            // The station tab always hides the empty layout, even when it has no rows, because its
            // header slots are still shown.
            mEmptyCollectLayout.setVisibility(View.GONE);
            mRecyclerView.setAdapter(stationAdapter);
        }
    }

    @Override
    public void showCancelledToast() {
        showToast(getString(R.string.txt_cancel_success));
    }

    @Override
    public void showDeletedToast() {
        showToast(getString(R.string.request_hud_title_delete_success));
    }

    @Override
    public void showToast2(String s) {
        showToast(s);
    }


    /**
     * Left title and close both finish the screen. The station tab attaches stationAdapter. The
     * route tab shows the empty layout when there are no routes but attaches lineAdapter either
     * way, whereas showCollections keeps the current adapter in that case.
     */
    @OnClick({R.id.tv_left_title, R.id.rl_sation, R.id.rl_line, R.id.rl_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left_title://返回
                finish();
                break;
            case R.id.rl_sation:
                tabMode = 0;
                mEmptyCollectLayout.setVisibility(View.GONE);
                mRecyclerView.setAdapter(stationAdapter);
                break;
            case R.id.rl_line:
                tabMode = 1;
                if (lineCollects == null || lineCollects.size() == 0) {
                    mEmptyCollectLayout.setVisibility(View.VISIBLE);
                } else {
                    mEmptyCollectLayout.setVisibility(View.GONE);
                }
                mRecyclerView.setAdapter(lineAdapter);
                break;
            case R.id.rl_close://返回
                finish();
                break;
        }
    }

    /**
     * Server entries behind the start and destination header slots. Each is null when the response
     * has no entry with its flag, and both are replaced on every showCollections.
     */
    private stationCollect fromCollect;
    private stationCollect toCollect;

    /**
     * 清空站点内容
     *
     * @param position 0-起始站点，1-目标站点
     */
    private void clearStationText(int position) {
        // Does nothing when the slot's label is already empty. Otherwise the label is cleared
        // locally before any request. A slot that shows text but has no backing entry, such as one
        // picked since the last reload, only has its label cleared.
        switch (position) {
            case 0:
                if (!TextUtils.isEmpty(fromStationView.getText().toString())) {
                    fromStationView.setText("");

                    //移除收藏
                    if (fromCollect != null) {
                        presenter.collectStation("01", fromCollect.stationCollectId);//移除收藏站点
                    }
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(toStationView.getText().toString())) {
                    toStationView.setText("");

                    if (toCollect != null) {
                        presenter.collectStation("01", toCollect.stationCollectId);//移除收藏站点
                    }
                }
                break;
        }

    }

    /**
     * 选择地址
     */
    private void pickLocation(int pickType) {
        // pickType and picking are set before the search opens, so the result event can be routed
        // to the right slot.
        this.pickType = pickType;
        picking = true;
        // The "0003" keyword comes back in the SearchRequest, and setTipInfo checks it to ignore
        // search results meant for other screens.
        Navigator.startSearch(this, "0003");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTipInfo(Payloads.SearchRequest searchRequest) {
        if (TextUtils.equals("0003", searchRequest.keyword)) {
            if (pickType == 3) {
                fromStationView.setText(searchRequest.point.pointName);
                if (fromCollect == null) {
                    presenter.collectLine("01", "02", searchRequest.point.pointName, "", searchRequest.point.pointPosition);
                } else {
                    presenter.modifyCollect(new CollectModReq(fromCollect.stationCollectId, "01", searchRequest.point.pointName, "", searchRequest.point.pointPosition));
                }
            } else if (pickType == 4) {
                toStationView.setText(searchRequest.point.pointName);
                if (toCollect == null) {
                    presenter.collectLine("02", "02", searchRequest.point.pointName, "", searchRequest.point.pointPosition);
                } else {
                    presenter.modifyCollect(new CollectModReq(toCollect.stationCollectId, "02", searchRequest.point.pointName, "", searchRequest.point.pointPosition));
                }
            }
        }
    }

    /**
     * Splits a comma-separated line list, sorts the codes as strings, maps each one through
     * ResourceUtils.getLineName and joins them with "; ". Example: "3,1" sorts to ["1","3"] and
     * shows name(1)+"; "+name(3). Because the sort is on strings, "10" comes before "2". Null or
     * empty input leaves the view unchanged.
     */
    final void showLineNames(TextView tvName, String lineNames) {
        if (!TextUtils.isEmpty(lineNames)) {
            String[] lines = lineNames.split(",");

            //排序
            Arrays.sort(lines);

            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < lines.length; i++) {
                stringBuffer.append(ResourceUtils.getLineName(lines[i]));
                if (i < (lines.length - 1)) {
                    stringBuffer.append("; ");
                }
            }
            tvName.setText(stringBuffer.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeCollection(Payloads.LabelHolder o) {
        presenter.loadCollections();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(Payloads.ActiveFlag o) {
        if (o.active) {
            presenter.loadCollections();
        }
    }

    @Override
    public void finish() {
        super.finish();
        instance = null;
        picking = false;
    }
}
