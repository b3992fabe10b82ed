/*
 * Shows a single alphabetised list of every station with a search box, and has no line selection.
 * initData reads the cached station list and asks the presenter to load stations. showStations
 * letters each station, giving "#" to those with a distance or a non A to Z initial. It sorts
 * them, caches only the lettered ones, and may prepend a "discount" header row. showSearchResults
 * appends more stations into the same list, and filterStations and both click handlers read that
 * shared list, so its contents must match the adapter's data.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.library.util.KeyboardUtil;
import com.app.shanghai.metro.acache.ACache;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.AllStationBean;
import com.app.shanghai.metro.output.Line;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.utils.PinyinComparator;
import com.app.shanghai.library.util.PinyinHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 已废弃
 */
@Deprecated
public class ChoiceStationActivity2 extends BaseActivity implements ChoiceStationContract.ChoiceStationView {

    @Inject
    ChoiceStationPresenter presenter;

    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mImgClear)
    ImageView mImgClear;
    @BindView(R.id.tv_no_result)
    TextView mTvNoResult;
    @BindView(R.id.mSearchLayout)
    FrameLayout mSearchLayout;
    @BindView(R.id.station_recycler)
    RecyclerView mStationRecyclerView;
    @BindView(R.id.search_recycler)
    RecyclerView mSearchRecyclerView;

    /**
     * Single list behind the station view; showStations replaces it, showSearchResults appends to
     * it, and filterStations and the click handler read it.
     */
    private ArrayList<Station> stations;
    private ArrayList<Station> searchResults;
    private StationListAdapter stationAdapter;
    private StationListAdapter searchAdapter;

    /**
     * Read in initData; decides what a tap does and whether addDiscountHeader inserts its row.
     */
    private String mode;
    private ACache cache;

    @Override
    public int getContentLayout() {
        return R.layout.activity_station;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.choice_station));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        cache = ACache.get(this);
        // Each adapter gets its own inflated divider footer, because one View instance can have
        // only one parent.
        final View footerView = getLayoutInflater().inflate(R.layout.divide_line_layout, (ViewGroup) mStationRecyclerView.getParent(), false);

        // 按线路显示站点
        layoutManager = new LinearLayoutManager(this);
        mStationRecyclerView.setLayoutManager(layoutManager);
        mStationRecyclerView.addOnScrollListener(new ScrollRestoreListener2());
        stationAdapter = new StationListAdapter(stations);
        stationAdapter.setOnItemChildClickListener(ChildClickForwarder.create(this));
        stationAdapter.addFooterView(footerView);
        // BaseQuickAdapter animates rows sliding in from the bottom as they first appear.
        stationAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mStationRecyclerView.setAdapter(stationAdapter);

        // 搜索显示站点
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new StationListAdapter(searchResults);
        searchAdapter.setOnItemChildClickListener(ChildClickDispatcher.create(this));
        final View searchFooterView = getLayoutInflater().inflate(R.layout.divide_line_layout, (ViewGroup) mStationRecyclerView.getParent(), false);
        searchAdapter.addFooterView(searchFooterView);
        mSearchRecyclerView.setAdapter(searchAdapter);

        mEtSearch.addTextChangedListener(new ChoiceStationActivity2SearchWatcher(this));
        mSearchLayout.setVisibility(View.GONE);
    }

    /**
     * Only "toilet" and "station" open another screen here; every other mode, "enter_passages"
     * included, posts the station through EventBus and finishes. In "discount" mode position 0 is
     * the header row added by addDiscountHeader, so it is posted like any station.
     */
    void onStationItemClick(BaseQuickAdapter adapter, View view, int position) {
        KeyboardUtil.hideKeyboard(this);
        if (mode.equals("toilet")) {
            Navigator.goToToilet(this, stations.get(position));
        } else if (mode.equals("station")) {
            Navigator.goToStationDetail(this, stations.get(position));
        } else {
            EventBus.getDefault().post(new Payloads.StationHolder(stations.get(position)));
            finish();
        }
    }

    /**
     * Same dispatch, indexing searchResults as shown by the search adapter.
     */
    void onSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        KeyboardUtil.hideKeyboard(this);
        if (mode.equals("toilet")) {
            Navigator.goToToilet(this, searchResults.get(position));
        } else if (mode.equals("station")) {
            Navigator.goToStationDetail(this, searchResults.get(position));
        } else {
            EventBus.getDefault().post(new Payloads.StationHolder(searchResults.get(position)));
            finish();
        }
    }

    @Override
    public void initData() {
        // Unlike the line-based screen, no line list is requested; the mode is read first.
        mode = Navigator.getStationChoiceMode(this);

        // 判断是否有站点数据
        AllStationBean stationBeanList = (AllStationBean) cache.getAsObject("mStationInfoList");
        if (cache != null && stationBeanList != null) {
            // 从缓存中取出数据
            stations = stationBeanList.getAllStationList();
            if (stations != null && stations.size() != 0) {
                presenter.loadStations();

            } else {
                presenter.loadStationsByType();
            }
        } else {
            presenter.loadStationsByType();
        }
    }

    /**
     * Left empty because this screen has no line list.
     */
    @Override
    public void showLineTypes(ArrayList<Line> lines) {

    }

    /**
     * Stations with a distance become "#" rows with lineList and serviceList dropped. Every
     * delivered station is appended to the existing list, which is created if null. The whole list
     * is then re-sorted, and the discount header is added before display.
     */
    @Override
    public void showSearchResults(ArrayList<Station> stations) {
        if (this.stations == null) this.stations = new ArrayList<>();
        for (Station station : stations) {
            if (!TextUtils.isEmpty(station.distance)) {
                station.firstLetter = "#";
                station.lineList = null;
                station.serviceList = null;
            }
            this.stations.add(station);
        }
        Collections.sort(this.stations, new PinyinComparator());
        addDiscountHeader(this.stations);

        stationAdapter.setNewData(this.stations);
    }

    /**
     * Unlike ChoiceStationActivity, every station stays in the displayed list. For example, pinyin
     * "xujiahui" gives "X", while a non A to Z initial or a non-empty distance gives "#". Only the
     * lettered ones go into localResults, which is what gets cached.
     */
    @Override
    public void showStations(ArrayList<Station> stations) {
        PinyinHelper pinyinHelper = PinyinHelper.getInstance();
        this.stations = stations;
        ArrayList<Station> localResults = new ArrayList<>();
        for (Station bean : this.stations) {
            if (TextUtils.isEmpty(bean.distance)) {
                String prestatusFirstStrinng;
                if (TextUtils.isEmpty(bean.pinyin)) {
                    prestatusFirstStrinng = pinyinHelper.getPinyin(bean.stName).substring(0, 1).toUpperCase();
                } else {
                    prestatusFirstStrinng = bean.pinyin.substring(0, 1).toUpperCase();
                }

                // 字段添加索引
                if (prestatusFirstStrinng.matches("[A-Z]")) {
                    bean.firstLetter = prestatusFirstStrinng.toUpperCase();
                    localResults.add(bean);
                } else {
                    bean.firstLetter = "#";
                }
            } else {
                bean.firstLetter = "#";
            }
        }
        // The full list, "#" rows included, is ordered by PinyinComparator before display.
        Collections.sort(this.stations, new PinyinComparator());

        AllStationBean itemAllStationBean = new AllStationBean();
        itemAllStationBean.setAllStationList(localResults);
        // The next initData finds this lettered-only list under the same key and assigns it
        // straight to stations.
        cache.put("mStationInfoList", itemAllStationBean);
        AllStationBean stationBeanList = (AllStationBean) cache.getAsObject("mStationInfoList");

        addDiscountHeader(this.stations);
        stationAdapter.setNewData(this.stations);
    }

    @Override
    public void showFilteredStations(ArrayList<Station> stations) {
    }

    @OnClick(R.id.mImgClear)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mImgClear:
                mEtSearch.setText("");
                mImgClear.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Returns without touching any view while there are no stations. The test uses stName only,
     * with no language branch. Because "#" upper-cases to itself, typing "#" matches every station
     * lettered "#", including the discount header.
     */
    void filterStations(String filterStr) {
        if (stations == null || stations.size() == 0) return;
        if (searchResults == null) {
            searchResults = new ArrayList<>();
        }

        searchResults.clear();

        mSearchLayout.setVisibility(View.VISIBLE);
        mTvNoResult.setVisibility(View.GONE);
        mSearchRecyclerView.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(filterStr)) {
            searchAdapter.setNewData(searchResults);
            mSearchLayout.setVisibility(View.GONE);
            mImgClear.setVisibility(View.INVISIBLE);
        } else {
            mImgClear.setVisibility(View.VISIBLE);
            for (Station bean : stations) {
                if (getString(R.string.disneyresort).contains(filterStr) && bean.lines.contains("CF")) {
                    searchResults.add(bean);
                }
                if (bean.stName.contains(filterStr) || TextUtils.equals(bean.firstLetter, filterStr.toUpperCase()) ||
                        bean.lines.contains(filterStr)) {
                    searchResults.add(bean);
                }
            }

            if (searchResults.size() == 0) {
                // 没有查询到结果
                mTvNoResult.setVisibility(View.VISIBLE);
                mSearchRecyclerView.setVisibility(View.GONE);
            } else {
                searchAdapter.setNewData(searchResults);
            }
        }
    }

    /**
     * Declared here and assigned in initView; ScrollRestoreListener2 reads it for the first
     * visible position.
     */
    private LinearLayoutManager layoutManager;
    private boolean pendingScroll;
    private int scrollTarget = 0;

    /**
     * Aligns scrollTarget to the top on the first scroll callback while pendingScroll is set; n is
     * the target's index among attached children.
     */
    class ScrollRestoreListener2 extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (pendingScroll) {
                pendingScroll = false;
                int n = scrollTarget - layoutManager.findFirstVisibleItemPosition();
                if (n >= 0 && n < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(n).getTop();
                    recyclerView.scrollBy(0, top);
                }
            }
        }
    }

    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }

    /**
     * Acts only in mode "discount" with a non-null list, inserting a synthetic station at index 0.
     * That row gets the metro_enterprise name, a "#" letter and an empty lines string, which the
     * lines.contains checks in filterStations read like any other row.
     */
    private void addDiscountHeader(ArrayList<Station> stations) {
        if (TextUtils.equals("discount", mode) && stations != null) {
            Station discountHeader = new Station();
            discountHeader.stName = getString(R.string.metro_enterprise);
            discountHeader.lines = "";
            discountHeader.firstLetter = "#";
            stations.add(0, discountHeader);
        }
    }

}
