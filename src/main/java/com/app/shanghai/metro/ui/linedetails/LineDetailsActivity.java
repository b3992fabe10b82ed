/*
 * Shows one metro line: a header with the line's icon, name and color above its station list, plus
 * a scrolling notice text. initView reads the Line passed through Navigator and builds the header
 * and LineRingAdapter; initData sets the title and asks the presenter for details, which come back
 * through showLineStations and showNotices. Station clicks go to an ActivityStationListener
 * created from this activity. When no Line arrives, neither the adapter nor the request is set up.
 */
package com.app.shanghai.metro.ui.linedetails;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.ScrollTextView;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.LineStationBean;
import com.app.shanghai.metro.output.Line;
import com.app.shanghai.metro.output.Notice;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.utils.ResourceUtils;

import java.util.ArrayList;

/**
 * 线路详情页
 */
public class LineDetailsActivity extends BaseActivity implements LineDetailsContract.LineDetailsView {
    /**
     * Filled through the component in initInjector and attached to this view in setPresenter.
     */
    LineDetailsPresenter presenter;

    @BindView(R.id.mScrollNoticeView)
    ScrollTextView mScrollNoticeView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private LineRingAdapter adapter;
    private ArrayList<LineStationBean> lineStations;
    private Line line;
    private int lineColor;

    public LineDetailsActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_line_details;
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
        // line stays null when the intent carries no data, which is why later steps check it.
        line = (Line) Navigator.getIntentData(this);
        //添加头
        View header = getLayoutInflater().inflate(R.layout.item_station_head, null);
        ImageView imvLineIcon = (ImageView) header.findViewById(R.id.imvLineIcon);
        TextView tvLineName = (TextView) header.findViewById(R.id.tvLineName);
        if (line != null) {
            // ResourceUtils gives a color resource id; getColor turns it into the color value used
            // for both the name text and the adapter.
            lineColor = getResources().getColor(ResourceUtils.getLineColor(line.lineNo));
            imvLineIcon.setImageResource(ResourceUtils.getLineImage(line.lineNo));
            tvLineName.setText(ResourceUtils.getLineName(line.lineNo));
            tvLineName.setTextColor(lineColor);
            // The adapter starts with lineStations, which are not loaded yet; showLineStations
            // later replaces the data through setNewData.
            adapter = new LineRingAdapter(lineStations, line.lineNo, lineColor);
            adapter.setStationClickListener(ActivityStationListener.create(this));
            // Added as a header view, so it scrolls together with the station rows.
            adapter.addHeaderView(header);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(adapter);
        }

    }

    void openStation(Station item) {
        Navigator.openStation(this, item);
    }

    @Override
    public void initData() {
        if (line != null) {
            setActivityTitle(ResourceUtils.getLineName(line.lineNo));
            presenter.loadLineDetails(line.lineNo);
        }
    }

    @Override
    public void showLineStations(ArrayList<LineStationBean> lineStations) {
        // The list is kept in this field and also passed to the adapter as its data.
        this.lineStations = lineStations;
        adapter.setNewData(this.lineStations);
    }

    @Override
    public void showNotices(ArrayList<Notice> noticeInfo) {
        // A null or empty list hides the notice bar entirely.
        if (noticeInfo == null || noticeInfo.size() == 0) {
            mScrollNoticeView.setVisibility(View.GONE);
        } else {
            // Each remark is followed by four spaces and a newline, so remarks "A" and "B" give "A
            // \nB    \n".
            StringBuffer sb = new StringBuffer();
            for (Notice info : noticeInfo) {
                sb.append(info.remark)
                        .append("    \n");
            }
            // If every remark is blank, the trimmed text is empty and the view keeps whatever
            // visibility and text it had.
            if (!TextUtils.isEmpty(sb.toString().trim())) {
                mScrollNoticeView.setVisibility(View.VISIBLE);
                mScrollNoticeView.setText(sb.toString());
            }
        }
    }

    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }

    @OnClick(R.id.mScrollNoticeView)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mScrollNoticeView:
                break;
        }
    }
}
