/*
 * Lets the user pick a metro station from a two-pane screen: a left list of lines and a right list
 * of stations. The right list is lettered by pinyin initial and has a letter sidebar, and a search
 * box overlays matching stations. initData asks the presenter for lines and for stations, choosing
 * the station request by whether a cached station list exists. The results come back through the
 * ChoiceStationContract view callbacks, which replace the shared stations list and hand it to
 * stationAdapter. A tap on a station either opens another screen or posts the station on EventBus
 * and closes, depending on the mode read at start-up.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shanghai.library.util.KeyboardUtil;
import com.app.shanghai.library.util.PinyinHelper;
import com.app.shanghai.library.widget.LetterSideBar;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.acache.ACache;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.AllStationBean;
import com.app.shanghai.metro.output.Line;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.utils.AppLanguageUtils;
import com.app.shanghai.metro.utils.PinyinComparator;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ChoiceStationActivity extends BaseActivity implements ChoiceStationContract.ChoiceStationView {

    @Inject
    ChoiceStationPresenter presenter;
    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mImgClear)
    ImageView mImgClear;
    @BindView(R.id.mNoSearchLayout)
    RelativeLayout mNoSearchLayout;
    @BindView(R.id.mSearchLayout)
    FrameLayout mSearchLayout;
    @BindView(R.id.type_recycler)
    RecyclerView mTypeRecyclerView;
    @BindView(R.id.station_recycler)
    RecyclerView mStationRecyclerView;
    @BindView(R.id.search_recycler)
    RecyclerView mSearchRecyclerView;
    @BindView(R.id.tv_no_result)
    TextView mTvNoResult;
    @BindView(R.id.tv_no_station)
    TextView mTvNoStation;

    /**
     * Stations currently shown in the station list; the click handler indexes it by adapter
     * position, so it must always be the same list last passed to stationAdapter.setNewData.
     */
    private ArrayList<Station> stations;
    /**
     * Created lazily by filterStations and then reused, cleared on every query; the search adapter
     * is handed this same instance.
     */
    private ArrayList<Station> searchResults;
    /**
     * Line entries from showLineTypes, with the all-stations entry at index 0 and the "#" entry at
     * index 1; still null when initView builds the type adapter.
     */
    private ArrayList<Line> lines;
    /**
     * Stations whose pinyin initial is A to Z, sorted; either restored from the cache in initData
     * or rebuilt in showStations, and the only list filterStations searches.
     */
    private ArrayList<Station> allStations = new ArrayList<>();
    /**
     * Stations that got no A to Z letter or carry a distance; shown when the "#" line entry is
     * selected.
     */
    private ArrayList<Station> otherStations = new ArrayList<>();
    private StationTypeAdapter typeAdapter;
    private StationListAdapter stationAdapter;
    private StationListAdapter searchAdapter;

    @BindView(R.id.mLetterSideBar)
    LetterSideBar mLetterSideBar;
    @BindView(R.id.mTvMask)
    TextView mTvMask;

    LinearLayoutManager layoutManager;
    private ACache cache;

    /**
     * Read through Navigator in initData; picks what a station tap does in both click handlers.
     */
    private String mode;

    @Override
    public int getContentLayout() {
        return R.layout.activity_station;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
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

    /**
     * Every adapter is created over a list that may still be null; the data arrives later through
     * setNewData in the view callbacks.
     */
    @Override
    public void initView() {
        cache = ACache.get(this);
        mSearchLayout.setVisibility(View.GONE);

        // 地铁线路
        mTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        typeAdapter = new StationTypeAdapter(lines);
        mTypeRecyclerView.setHasFixedSize(true);
        mTypeRecyclerView.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(StationItemClickListener.create(this));


        layoutManager = new LinearLayoutManager(this);
        // The SmoothScrollLayoutManager is the one installed; the same field is read by
        // scrollToStationIndex and ScrollRestoreListener for visible positions, so both must refer
        // to the manager actually attached.
        layoutManager = new SmoothScrollLayoutManager(this, this, LinearLayoutManager.VERTICAL, false);
        // 按线路显示站点
        mStationRecyclerView.setLayoutManager(layoutManager);
        // 平滑滚动后将目标项对齐到顶部
        mStationRecyclerView.addOnScrollListener(new ScrollRestoreListener());

        stationAdapter = new StationListAdapter(stations);
        mStationRecyclerView.setAdapter(stationAdapter);
        stationAdapter.setOnItemClickListener(LineItemClickListener.create(this));

        // 搜索显示站点
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new StationListAdapter(searchResults);
        mSearchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(SearchItemClickListener.create(this));

        mLetterSideBar.setOverLayTextView(mTvMask);
        // Letter touches go to LetterSelectedListener; scrollToSection is the method here that
        // turns a letter into a jump in the station list.
        mLetterSideBar.setOnTouchLetterListener(LetterSelectedListener.create(this));

        // Every edit of the search box is handled by SearchTextWatcher; filterStations is the
        // method here that rebuilds the search results.
        mEtSearch.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Tapping the already selected line does nothing. An empty lineNo shows allStations with the
     * sidebar and large padding. "#" shows otherStations without the sidebar. Any other line only
     * asks the presenter for that line's stations, so the list changes when a view callback
     * delivers them.
     */
    void onTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (typeAdapter.getSelectedPosition() != position) {
            typeAdapter.setSelectedPosition(position);

            // Position maps straight into lines because showLineTypes hands the adapter this same
            // list, including the two prepended entries.
            String lineNo = lines.get(position).lineNo;
            stationAdapter.setCurrentLine(lineNo);

            if (TextUtils.isEmpty(lineNo)) { // 全部站点
                // The list is shared, not copied, so later changes to allStations also change what
                // the click handler indexes.
                stations = allStations;
                if (stations == null || stations.size() == 0) {
                    mTvNoStation.setVisibility(View.VISIBLE);
                } else {
                    mTvNoStation.setVisibility(View.GONE);
                }
                updateLetterSideBar(stations);
                stationAdapter.setUseLargePadding(true);
                stationAdapter.setNewData(stations);
                mLetterSideBar.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("#", lineNo)) { // 其他站点
                stations = otherStations;
                if (stations == null || stations.size() == 0) {
                    mTvNoStation.setVisibility(View.VISIBLE);
                } else {
                    mTvNoStation.setVisibility(View.GONE);
                }
                updateLetterSideBar(stations);
                stationAdapter.setNewData(stations);
                mLetterSideBar.setVisibility(View.GONE);
                stationAdapter.setUseLargePadding(false);
            } else {
                // 按线路显示
                stationAdapter.setUseLargePadding(false);
                // The sidebar is hidden for a single line, and the station list is left as it was
                // until the presenter answers.
                presenter.searchStations(lineNo);
                mLetterSideBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Modes "toilet", "station" and "enter_passages" open another screen and keep this one open.
     * Any other mode, including a null-free unknown string, posts the station wrapped in
     * Payloads.StationHolder and finishes, returning the choice to whatever subscribes to that
     * event.
     */
    void onStationItemClick(BaseQuickAdapter adapter, View view, int position) {
        KeyboardUtil.hideKeyboard(this);
        if (mode.equals("toilet")) {
            Navigator.goToToilet(this, stations.get(position));
        } else if (mode.equals("station")) {
            Navigator.goToStationDetail(this, stations.get(position));
        } else if (mode.equals("enter_passages")) {
            Navigator.goToEnterPassages(this, stations.get(position).stName);
        } else {
            EventBus.getDefault().post(new Payloads.StationHolder(stations.get(position)));
            finish();
        }
    }

    /**
     * Same dispatch as onStationItemClick, but the position indexes searchResults, the list the
     * search adapter shows.
     */
    void onSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        KeyboardUtil.hideKeyboard(this);
        if (mode.equals("toilet")) {
            Navigator.goToToilet(this, searchResults.get(position));
        } else if (mode.equals("station")) {
            Navigator.goToStationDetail(this, searchResults.get(position));
        } else if (mode.equals("enter_passages")) {
            Navigator.goToEnterPassages(this, searchResults.get(position).stName);
        } else {
            EventBus.getDefault().post(new Payloads.StationHolder(searchResults.get(position)));
            finish();
        }
    }

    /**
     * Only the first character of the letter is used; getPositionForSection returns -1 when no row
     * belongs to that section, and then nothing scrolls.
     */
    void scrollToSection(String s) {
        int index = stationAdapter.getPositionForSection(s.charAt(0));
        if (index != -1) {
            scrollToStationIndex(index);
        }
    }

    @Override
    public void initData() {

        // Lines are requested before the mode is read; their result arrives separately through
        // showLineTypes.
        presenter.loadLines();

        mode = Navigator.getStationChoiceMode(this);

        // A non-empty cached list leads to loadStations; no cache object, no entry under
        // "mStationInfoList" or an empty list all lead to loadStationsByType.
        if (cache != null) {
            AllStationBean stationBeanList = (AllStationBean) cache.getAsObject("mStationInfoList");
            if (stationBeanList != null) {
                // 从缓存中取出数据
                allStations = stationBeanList.getAllStationList();
                if (allStations != null && allStations.size() != 0) {
                    presenter.loadStations();
                } else {
                    presenter.loadStationsByType();
                }
            } else {
                // 本地取不到数据
                presenter.loadStationsByType();
            }
        } else {
            presenter.loadStationsByType();
        }
    }

    // 在线路列表前加入“全部”和“#”两项
    @Override
    public void showLineTypes(ArrayList<Line> lines) {
        this.lines = lines;
        if (this.lines != null) {
            Line stationLine = new Line();
            stationLine.lineNo = "";
            // Both the short and the English label use the same resource, so the entry reads the
            // same whichever field the adapter displays.
            stationLine.lineNameShort = getString(R.string.lines);
            stationLine.lineNameEn = getString(R.string.lines);
            this.lines.add(0, stationLine);
            Line storeLine = new Line();
            storeLine.lineNo = "#";
            storeLine.lineNameShort = getString(R.string.stores);
            storeLine.lineNameEn = getString(R.string.stores);
            this.lines.add(1, storeLine);
        }
        typeAdapter.setNewData(this.lines);
    }

    @Override
    public void showSearchResults(ArrayList<Station> stations) {
        otherStations = stations;
        this.stations = allStations;
        if (this.stations == null || this.stations.size() == 0) {
            mTvNoStation.setVisibility(View.VISIBLE);
        } else {
            mTvNoStation.setVisibility(View.GONE);
        }
        stationAdapter.setNewData(this.stations);
    }

    @Override
    public void showStations(ArrayList<Station> stations) {
        PinyinHelper pinyinHelper = PinyinHelper.getInstance();
        // Both lists are cleared rather than replaced, so any other holder of these same list
        // objects sees the rebuilt contents.
        allStations.clear();
        otherStations.clear();
        for (Station bean : stations) {
            if (TextUtils.isEmpty(bean.distance)) {
                String prestatusFirstStrinng;
                if (TextUtils.isEmpty(bean.pinyin)) {
                    // Without a stored pinyin, the initial is computed from the Chinese name
                    // through PinyinHelper.
                    prestatusFirstStrinng = pinyinHelper.getPinyin(bean.stName).substring(0, 1).toUpperCase();
                } else {
                    prestatusFirstStrinng = bean.pinyin.substring(0, 1).toUpperCase();
                }
                if (prestatusFirstStrinng.matches("[A-Z]")) {
                    bean.firstLetter = prestatusFirstStrinng.toUpperCase();
                    allStations.add(bean);
                } else {
                    otherStations.add(bean);
                }
            } else {
                otherStations.add(bean);
            }
        }
        Collections.sort(allStations, new PinyinComparator());
        AllStationBean itemAllStationBean = new AllStationBean();
        itemAllStationBean.setAllStationList(allStations);
        // Only the lettered, sorted stations are cached; otherStations is rebuilt on every load.
        cache.put("mStationInfoList", itemAllStationBean);
        this.stations = allStations;
        if (this.stations == null || this.stations.size() == 0) {
            mTvNoStation.setVisibility(View.VISIBLE);
        } else {
            mTvNoStation.setVisibility(View.GONE);
        }
        stationAdapter.setNewData(this.stations);
    }

    @Override
    public void showFilteredStations(ArrayList<Station> stations) {
        this.stations = stations;
        if (this.stations == null || this.stations.size() == 0) {
            mTvNoStation.setVisibility(View.VISIBLE);
        } else {
            mTvNoStation.setVisibility(View.GONE);
        }
        updateLetterSideBar(stations);
        stationAdapter.setNewData(this.stations);
    }

    // 在右侧显示A-Z的索引
    public void updateLetterSideBar(ArrayList<Station> stations) {
        // A HashSet collapses duplicates, so three stations lettered "R" give a single "R"; the
        // sidebar's order comes from setLetter, not from this set.
        Set<String> set = new HashSet<>();
        for (Station s : stations) {
            set.add(s.firstLetter);
        }
        mLetterSideBar.setLetter(set);
    }

    @OnClick({R.id.img_clear, R.id.btn_commit, R.id.back})
    public void onViewClicked(View view) {
        // The ids are the ones ChoiceStationActivity_ViewBinding wires to this method.
        switch (view.getId()) {
            case R.id.img_clear:
                // Setting empty text goes through the registered text watcher just like a typed
                // edit.
                mEtSearch.setText("");
                mImgClear.setVisibility(View.INVISIBLE);
                break;
            case R.id.back:
            // back behaves the same as the clear buttons here: it only empties the search text.
            case R.id.btn_commit:
                mEtSearch.setText("");
                mImgClear.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * An empty query hides the search overlay. Otherwise each station in allStations matches if
     * the query is in its name, equals its firstLetter, or is in its lines string. In Chinese the
     * name is stName, in any other language it is stNameEn compared upper-cased. Typing "r", for
     * example, matches every station lettered "R", since the query is upper-cased before the
     * letter check.
     */
    void filterStations(String filterStr) {
        if (searchResults == null) {
            searchResults = new ArrayList<Station>();
        }
        searchResults.clear();
        if (TextUtils.isEmpty(filterStr)) {
            searchAdapter.setNewData(searchResults);
            mSearchLayout.setVisibility(View.GONE);
            mImgClear.setVisibility(View.INVISIBLE);
        } else {
            mSearchLayout.setVisibility(View.VISIBLE);
            mNoSearchLayout.setVisibility(View.GONE);
            mSearchRecyclerView.setVisibility(View.VISIBLE);
            mImgClear.setVisibility(View.VISIBLE);

            for (Station bean : allStations) {
                // A query that is a substring of the disneyresort string adds any station whose
                // lines contain "CF", independent of the name test that follows.
                if (getString(R.string.disneyresort).contains(filterStr) && bean.lines.contains("CF")) {
                    searchResults.add(bean);
                }
                if (AppLanguageUtils.getCurrentLanguage().equals("zh")) {
                    if (bean.stName.contains(filterStr) || TextUtils.equals(bean.firstLetter, filterStr.toUpperCase()) ||
                            bean.lines.contains(filterStr)) {
                        searchResults.add(bean);
                    }
                } else {
                    if (bean.stNameEn.toUpperCase().contains(filterStr.toUpperCase()) || TextUtils.equals(bean.firstLetter, filterStr.toUpperCase()) ||
                            bean.lines.contains(filterStr)) {
                        searchResults.add(bean);
                    }
                }

            }

            // With no match the list is hidden and the tip is filled with the query through its
            // format placeholder.
            if (searchResults.size() == 0) {
                // 没有查询到结果
                mNoSearchLayout.setVisibility(View.VISIBLE);
                String tip = String.format(getString(R.string.no_search_result_tip), filterStr);
                SpannableString ss = new SpannableString(tip);
                mTvNoResult.setText(ss);
                mSearchRecyclerView.setVisibility(View.GONE);
            } else {
                searchAdapter.setNewData(searchResults);
            }
        }
    }

    /**
     * Set by scrollToStationIndex when a smooth scroll starts toward an off-screen row;
     * ScrollRestoreListener consumes it on the next scroll callback to pull scrollTarget to the
     * top.
     */
    private boolean pendingScroll;
    private int scrollTarget = 0;

    class ScrollRestoreListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (pendingScroll) {
                pendingScroll = false;
                // n is the target's index among the attached children. For example, target 30 with
                // first visible 27 gives child 3, whose top is the pixel distance to scroll so the
                // row lands at the top.
                int n = scrollTarget - layoutManager.findFirstVisibleItemPosition();
                // The flag is cleared before this check, so if the target is not yet attached at
                // that callback no alignment is made.
                if (n >= 0 && n < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(n).getTop();
                    recyclerView.scrollBy(0, top);
                }
            }
        }
    }

    /**
     * Takes one of three routes by where the row sits. With rows 10 to 20 visible, index 5 jumps
     * with scrollToPosition, and index 15 is already on screen, so the list scrolls by child 5's
     * top offset. Index 40 starts a smooth scroll and leaves the final alignment to
     * ScrollRestoreListener.
     */
    private void scrollToStationIndex(int index) {
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        if (index <= firstPosition) {
            mStationRecyclerView.scrollToPosition(index);
        } else if (index <= lastPosition) {
            // 已经看见的位置，则计算相对屏幕顶部的距离，并对齐
            int top = mStationRecyclerView.getChildAt(index - firstPosition).getTop();
            mStationRecyclerView.scrollBy(0, top);
        } else {
            // 还没看见的位置，则滚动到该项（使其展现到屏幕可见区域）
            mStationRecyclerView.smoothScrollToPosition(index);
            // 移动到当前在可见区域，之后再移动到头部
            scrollTarget = index;
            pendingScroll = true;
        }
    }

    /**
     * Lets the presenter show a message through the base activity's toast.
     */
    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }

}
