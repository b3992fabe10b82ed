/*
 * Shows the detail of one saved route. initData reads the lineCollect passed in the intent, asks
 * the presenter for its detail by id, and splits the saved name into start and end names. When the
 * presenter calls showDetail, notices fill a collapsible header and segments fill a RecyclerView
 * through RecommendRouteDetailAdapter, with header and footer rows naming the start and end. A
 * summary area shows the name, duration, cost and walking distance. setUpRouteList, called from
 * initView, must run before showDetail because it creates the header, footer and adapter that
 * showDetail writes to.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.Segment;
import com.app.shanghai.metro.output.Transit;
import com.app.shanghai.metro.output.lineCollect;
import com.app.shanghai.metro.output.lineCollectDetailRes;
import com.app.shanghai.metro.ui.recommendroute.RecommendRouteDetailAdapter;
import com.app.shanghai.metro.utils.StringUtils;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 收藏路线
 */
public class CollectionLineDetailActivity extends BaseActivity implements CollectionLineDetailContract.CollectionLineDetailView {
    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @Inject
    CollectionLineDetailPresenterImpl presenter;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_get_get_off_remind)
    TextView mTvGettingOffRemind;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_route_cost)
    TextView tvRouteCost;
    @BindView(R.id.tv_image)
    TextView tvImage;
    @BindView(R.id.tv_step_num)
    TextView tvStepNum;
    @BindView(R.id.ll_top_layout)
    LinearLayout mTopLayout;


    /**
     * Header and footer views are found in setUpRouteList, not by the view binder.
     */
    private TextView headerTitleView;
    LinearLayout noticeLayout;
    TextView noticeTextView;
    private TextView footerTitleView;
    /**
     * Both default to empty, so the header and footer still format when the saved name has no
     * comma.
     */
    private String startName = "";
    private String endName = "";

    private RecommendRouteDetailAdapter routeAdapter;
    List<Transit> transits = new ArrayList<>();
    /**
     * Latest response, kept for bindSummary to read.
     */
    lineCollectDetailRes detail;
    /**
     * Backing list shared with routeAdapter. It is changed in place and the adapter is notified;
     * the list object is never replaced.
     */
    private List<Segment> segments = new ArrayList<>();

    public CollectionLineDetailActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_collection_line_detail;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.title_collect_detail));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return null;
    }

    @Override
    public void initView() {
        setUpRouteList();
    }

    @Override
    public void initData() {
        // The intent extra must be a lineCollect, otherwise this cast throws.
        lineCollect collect = (lineCollect) Navigator.getIntentExtra(this);
        presenter.loadDetail(collect.lineCollectId);
        // Example: "A,B" gives start A and end B. A name with more parts keeps only the first two,
        // and a name with no comma leaves both empty.
        if (collect.collectName.contains(",")) {
            String[] arr = collect.collectName.split(",");
            startName = arr[0];
            endName = arr[1];
        }
        tvStartTime.setText(collect.departureTime + getString(R.string.txt_departure));
    }

    @Override
    public void showDetail(lineCollectDetailRes detail) {
        this.detail = detail;

        // Joins the notice remarks with a newline between each pair and none after the last, so
        // "x" and "y" become "x\ny". When there are no notices the notice row is hidden.
        if (this.detail.noticeList != null && this.detail.noticeList.size() > 0) {
            String noticeStr = "";
            for (int i = 0; i < this.detail.noticeList.size(); i++) {
                if (i != (this.detail.noticeList.size() - 1)) {
                    noticeStr += this.detail.noticeList.get(i).remark + "\n";
                } else {
                    noticeStr += this.detail.noticeList.get(i).remark;
                }
            }
            noticeTextView.setText(noticeStr);
            noticeLayout.setVisibility(View.VISIBLE);
        } else {
            noticeLayout.setVisibility(View.GONE);
        }

        // Segments and the start/end titles are bound before the summary fields.
        bindSegments(this.detail);
        bindSummary();
    }

    /**
     * Cost and walking distance arrive as strings. An empty cost or "[]" hides the cost row and
     * its icon. Otherwise the text is parsed with Float.valueOf, which throws
     * NumberFormatException on non-numeric text. Walking distance is parsed with Double.valueOf
     * unless it is "[]".
     */
    private void bindSummary() {
        tvName.setText(StringUtils.stationName(detail.transitInfo));
        tvTime.setText(DateUtil.formatDuration(detail.duration));

        if (TextUtils.isEmpty(detail.cost) || detail.cost.equals("[]")) {
            tvRouteCost.setVisibility(View.GONE);
            tvImage.setVisibility(View.GONE);
        } else {
            tvRouteCost.setVisibility(View.VISIBLE);
            tvImage.setVisibility(View.VISIBLE);
            tvRouteCost.setText(getString(R.string.txt_route_cost, Float.valueOf(detail.cost)));
        }

        if (detail.walkingDistance.equals("[]"))

        {
            tvImage.setVisibility(View.GONE);
            tvImage.setVisibility(View.GONE);
        } else

        {
            tvImage.setVisibility(View.VISIBLE);
            tvStepNum.setVisibility(View.VISIBLE);
            tvStepNum.setText(getString(R.string.txt_route_walking, Double.valueOf(detail.walkingDistance)));
        }

    }

    /**
     * A missing or empty segment list shows a toast and keeps the previous segments. The header
     * and footer titles are set either way, and then the adapter is refreshed.
     */
    private void bindSegments(lineCollectDetailRes list) {
        if (list.segmentList != null && list.segmentList.size() > 0) {
            segments.clear();
            segments.addAll(list.segmentList);
        } else {
            ToastUtil.show(getString(R.string.toast_route_empty));
        }
        footerTitleView.setText(getString(R.string.pathPlannning_map_search_to_station, endName));
        headerTitleView.setText(getString(R.string.pathPlannning_map_search_from_station, startName));

        routeAdapter.notifyDataSetChanged();
    }

    public void setUpRouteList() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so layout params
        // resolve without adding the view to the hierarchy; it enters the list only through the
        // adapter.
        View headerView = getLayoutInflater().inflate(R.layout.list_header_recommend_route_detail, (ViewGroup) mRecyclerView.getParent(), false);

        headerTitleView = headerView.findViewById(R.id.tv_start_station);
        noticeTextView = headerView.findViewById(R.id.tv_notice);
        noticeLayout = headerView.findViewById(R.id.ll_notice_show);
        ToggleButton toggle = headerView.findViewById(R.id.tg_notice_toggle);

        // Notices start collapsed to one line; toggleNotice expands them.
        noticeTextView.setLines(1);

        // The listener is created with both the activity and this toggle, so a tap on the notice
        // row can flip the toggle.
        noticeLayout.setOnClickListener(CollectionLineDetailClickListener.create(this, toggle));

        // The adapter gets the presenter and the shared segments list, which bindSegments fills
        // later.
        routeAdapter = new RecommendRouteDetailAdapter(presenter, segments);
        View footerView = getLayoutInflater().inflate(R.layout.list_footer_transfer, (ViewGroup) mRecyclerView.getParent(), false);
        footerTitleView = footerView.findViewById(R.id.tv_end_station);

        //设置样式
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        routeAdapter.addHeaderView(headerView);
        routeAdapter.addFooterView(footerView);
        routeAdapter.setShowHint(false);

        mRecyclerView.setAdapter(routeAdapter);
    }

    /**
     * Flips the toggle and switches the notice between one line and multiple lines, so checked
     * means expanded. Example: an unchecked toggle becomes checked and setSingleLine(false) lets
     * every remark show.
     */
    void toggleNotice(ToggleButton toggle, View view) {
        if (toggle.isChecked()) {
            toggle.setChecked(false);
            noticeTextView.setLines(1);
        } else {
            toggle.setChecked(true);
            noticeTextView.setSingleLine(false);
        }
    }

    @Override
    public void showToast2(String s) {
        showToast(s);
    }
}
