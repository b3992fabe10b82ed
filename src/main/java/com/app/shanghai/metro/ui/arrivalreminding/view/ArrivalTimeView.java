/*
 * Two setValue calls feed the view. The run-time one rebuilds detailList and currentTimes
 * together. The train one pairs line trains with pages by rank and attaches the shared DetailModel
 * to each TrainDetail. Both end in refresh, which cancels any running load, streams a snapshot of
 * detailList through a filter, a sequential request step and a mapping step, and then redraws.
 * Load, temperature and weight survive a new run-time list only where the page at the same index
 * keeps the same train group.
 */
package com.app.shanghai.metro.ui.arrivalreminding.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.DetailModel;
import com.app.shanghai.metro.output.DetailModelList;
import com.app.shanghai.metro.output.StationRunTime;
import com.app.shanghai.metro.output.StationRunTimeModelList;
import com.app.shanghai.metro.output.TrainDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The next trains at the current station, one page each: the time left until it arrives and its
 * end station, then the train's load and temperature once the server reports them. Turning a page
 * marks that train on the line and tells the listener its group id.
 */
public class ArrivalTimeView extends LinearLayout {

    public interface OnTrainSelectedListener {
        void onTrainSelected(String trainGroupId);
    }

    ViewPager viewPager;
    TextView infoText;
    ArrivalPagerAdapter pagerAdapter;
    boolean isFirstLoad = true;
    /**
     * Index of the shown page. The run-time setValue resets it to 0 when the new list is too
     * short; for example, index 3 with a new list of 2 becomes 0.
     */
    int currentIndex;
    /**
     * Replaced together with currentTimes and always of equal length, so
     * currentTimes.get(position) in the pager belongs to detailList.get(position).
     */
    List<DetailModel> detailList = new ArrayList<>();
    /** The server's current time for each train of detailList, from which its time left is counted. */
    List<String> currentTimes = new ArrayList<>();
    OnTrainSelectedListener lineListener;
    MetroDataService dataService;
    /**
     * The line list's adapter, set by the train setValue. It is redrawn after a page is bound, so
     * the highlighted train marker follows the page.
     */
    private BaseQuickAdapter lineAdapter;
    /**
     * The running detail load, stored through onLoading. refresh disposes it before starting
     * another, so an older load cannot write over newer pages.
     */
    private Disposable loading;

    public ArrivalTimeView(Context context) {
        this(context, null);
    }

    public ArrivalTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        // The pager is 72 dp high; at density 2 that is 144 px.
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (72 * getResources().getDisplayMetrics().density)));
        infoText = new TextView(context);
        infoText.setGravity(Gravity.CENTER);
        infoText.setTextColor(ContextCompat.getColor(context, R.color.font_gray_8));
        addView(infoText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewPager.addOnPageChangeListener(new TimePageChangeListener(this));
        // In the layout editor no service is created, and a failing constructor also leaves it
        // null. refresh then skips the network and shows the pages at once.
        if (!isInEditMode()) {
            try {
                dataService = new MetroDataService(context);
            } catch (RuntimeException e) {
                dataService = null;
            }
        }
    }

    public void setOnPageChangeListener(OnTrainSelectedListener listener) {
        this.lineListener = listener;
    }

    /**
     * The run times of the current station: the trains of lineNo in the given direction (1 down,
     * else up).
     */
    public void setValue(List<StationRunTimeModelList> runTimeLists, String lineNo, int direction) {
        List<DetailModel> models = new ArrayList<>();
        List<String> times = new ArrayList<>();
        if (runTimeLists != null) {
            for (StationRunTimeModelList runTimeList : runTimeLists) {
                if (runTimeList.stationRunTimes == null) {
                    continue;
                }
                for (StationRunTime runTime : runTimeList.stationRunTimes) {
                    if (runTime == null || !TextUtils.equals(runTime.lineNo, lineNo)) {
                        continue;
                    }
                    // Example: direction 1 reads downStationDetail; 0, 2 or any other value reads
                    // upStationDetail.
                    DetailModelList list = direction == 1 ? runTime.downStationDetail : runTime.upStationDetail;
                    if (list != null && list.detailModelList != null) {
                        models.addAll(list.detailModelList);
                        // Each train of one run-time entry gets that entry's currentTime, so a
                        // list of 3 trains adds 3 copies and both lists stay the same length.
                        times.addAll(Collections.nCopies(list.detailModelList.size(), runTime.currentTime));
                    }
                }
            }
        }
        // Must run before detailList is replaced, since it reads the old list by index.
        keepTrainGroups(models);
        detailList = models;
        currentTimes = times;
        if (currentIndex >= detailList.size()) {
            currentIndex = 0;
        }
        refresh();
    }

    /**
     * The trains now running toward the station, nearest first: each gives its group id to the page
     * of the same rank and keeps that page as its detail, so the line marks the shown train.
     */
    public void setValue(List<TrainDetail> trainDetails, BaseQuickAdapter adapter) {
        lineAdapter = adapter;
        if (trainDetails != null) {
            // Stops at the shorter list, so extra trains get no page and extra pages keep their
            // models unchanged.
            for (int i = 0; i < trainDetails.size() && i < detailList.size(); i++) {
                TrainDetail trainDetail = trainDetails.get(i);
                DetailModel model = detailList.get(i);
                // When a different train now holds this rank, its load and temperature are cleared
                // so the earlier train's values are not shown for it.
                if (!TextUtils.equals(model.trainGroupId, trainDetail.trainGroupId)) {
                    model.trainGroupId = trainDetail.trainGroupId;
                    model.congestion = "";
                    model.temp = "";
                }
                // The TrainDetail and the page share one DetailModel, so the isBirght flag set in
                // bindDetail is what ArrivalMultipleItemAdapter reads to colour the marker.
                trainDetail.detailModel = model;
            }
        }
        refresh();
    }

    /**
     * Carries data from the old list to the new one by position. A new model with an empty group
     * id inherits the old id, and when the ids then match, congestion, temperature and weight are
     * copied. Example: old [g1, 80%] and new [no id] give new [g1, 80%]; new [g2] keeps its own
     * values.
     */
    private void keepTrainGroups(List<DetailModel> models) {
        for (int i = 0; i < models.size() && i < detailList.size(); i++) {
            DetailModel old = detailList.get(i);
            DetailModel model = models.get(i);
            if (TextUtils.isEmpty(model.trainGroupId)) {
                model.trainGroupId = old.trainGroupId;
            }
            if (TextUtils.equals(model.trainGroupId, old.trainGroupId)) {
                model.congestion = old.congestion;
                model.temp = old.temp;
                model.weight = old.weight;
            }
        }
    }

    /**
     * Loads the load and temperature of each known train, then shows the pages.
     */
    @SuppressWarnings("unchecked")
    private void refresh() {
        if (loading != null) {
            loading.dispose();
        }
        if (dataService == null) {
            // Without a service, the observer's completion path runs directly, so the pages show
            // even though no detail data is loaded.
            new ArrivalDataObserver(this).onComplete();
            return;
        }
        ArrivalDataObserver observer = new ArrivalDataObserver(this);
        // A copy is streamed, so the load iterates a fixed snapshot. concatMap sends the requests
        // one after another and keeps their order.
        Observable.fromIterable(new ArrayList<>(detailList))
                .filter(new TrainGroupFilter(this))
                .concatMap(new TrainDetailRequester(this))
                .map(new TrainDetailMapper(this))
                .subscribe(new ArrivalLoadObserver(this, observer));
    }

    /**
     * Called from ArrivalLoadObserver.onSubscribe, before any item arrives, so refresh can always
     * reach the current load.
     */
    void onLoading(Disposable disposable) {
        loading = disposable;
    }

    /**
     * Shows one train's load and temperature, marks it on the line and returns its group id.
     */
    String bindDetail(DetailModel model) {
        // Because getItemPosition returns POSITION_NONE, this rebuilds every page from the current
        // data.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(model.congestion)) {
            info.append(model.congestion);
        }
        if (!TextUtils.isEmpty(model.temp)) {
            if (info.length() > 0) {
                info.append("  ");
            }
            // Example: congestion "Medium" and temp "24" show as "Medium  24℃"; a temperature
            // alone shows as "24℃"; with neither, the text is cleared.
            info.append(model.temp).append("℃");
        }
        infoText.setText(info);
        for (DetailModel each : detailList) {
            // Exactly the passed model is marked, compared by identity, and every other model is
            // unmarked.
            each.isBirght = each == model;
        }
        if (lineAdapter != null) {
            lineAdapter.notifyDataSetChanged();
        }
        return model.trainGroupId;
    }

    /**
     * Reads the outer detailList and currentTimes at call time, so the page count and texts follow
     * the latest setValue.
     */
    class ArrivalPagerAdapter extends PagerAdapter {
        final Context context;
        final List<DetailModel> models;

        ArrivalPagerAdapter(Context context, List<DetailModel> models) {
            this.context = context;
            this.models = models;
        }

        @Override
        public int getCount() {
            return detailList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged destroy and recreate all pages, so
            // times and end stations are redrawn from current data.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            DetailModel model = detailList.get(position);
            TextView page = new TextView(context);
            page.setGravity(Gravity.CENTER);
            page.setTextColor(ContextCompat.getColor(context, R.color.text_common));
            // getTimeDiff's result is divided by 1000 before formatting; for example, 150000
            // becomes "150" for formatDuration.
            long left = DateUtil.getTimeDiff(currentTimes.get(position), model.arriveTime) / 1000;
            // A missing end station leaves the second line empty instead of showing "null".
            page.setText(DateUtil.formatDuration(String.valueOf(left)) + "\n" + (model.endStation == null ? "" : model.endStation));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
