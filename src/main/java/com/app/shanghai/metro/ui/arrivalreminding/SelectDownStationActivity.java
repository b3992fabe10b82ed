/*
 * Lists one metro line's stations so the user can pick where to get off. initView reads the line
 * number, direction and current station name from the navigation extras and sets up an empty list.
 * initData asks the presenter for the line's stations. showStationList orders them by direction,
 * labels the two ends and scrolls toward the current station. Row taps go to a
 * DownStationItemClickListener built with this activity.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.HorizontalDivider;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;

public class SelectDownStationActivity extends BaseActivity implements StationContract.View2 {

    public SelectDownStationActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_select_station;
    }

    @Override
    public void initInjector() {
        // The presenter field must be filled by this step, because setPresenter calls attachView
        // on it.
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {

    }

    @BindView(R.id.recy_station)
    RecyclerView recyStation;
    @BindView(R.id.tv_lineName)
    TextView tvLineName;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;

    SelectDownStationPresenter presenter;

    private BaseQuickAdapter<Station, BaseViewHolder> stationAdapter;

    String lineNo;
    private int upOrDown;
    String stationName;
    boolean lightFlag;

    boolean isUpLight;
    boolean isDownLight;


    @Override
    public BasePresenter setPresenter() {
        // Throws if presenter has not been set beforehand.
        presenter.attachView(this);
        return presenter;
    }


    @Override
    public void initView() {

        // The extras bundle must be non-null; a missing key reads as null, 0 or false, and a
        // missing upOrDown reads as 0, which showStationList treats as not-up and reverses.
        Bundle bundle = (Bundle) Navigator.getExtraData(this);
        lineNo  = bundle.getString("lineNo");
        tvLineName.setText(ResourceUtils.getLineName(lineNo));

        upOrDown = bundle.getInt("upOrDown");
        stationName = bundle.getString("stName");
        isUpLight = bundle.getBoolean("isUpLight");
        isDownLight = bundle.getBoolean("isDownLight");

        // Starts with an empty list; showStationList supplies the data.
        stationAdapter = new DownStationAdapter(this, R.layout.item_open_end_station, new ArrayList<Station>());
        stationAdapter.setOnItemClickListener(new DownStationItemClickListener(this));
        recyStation.setLayoutManager(new LinearLayoutManager(this));
        recyStation.setAdapter(stationAdapter);
        recyStation.addItemDecoration(new HorizontalDivider(this));
    }

    @Override
    public void initData() {

        // lineNo comes from the extras and is null if the key was absent.
        presenter.requestLineStations(lineNo);
    }


    @Override
    public void showStationList(ArrayList<Station> stationList) {
        // 非上行时倒序显示
        if (upOrDown != 1) {
            // Reverses the caller's list in place. Example: upOrDown 2 and stations A, B, C become
            // C, B, A, so tvStart shows C and tvEnd shows A.
            Collections.reverse(stationList);
        }
        stationAdapter.setNewData(stationList);


        if (stationList != null && stationList.size() > 0) {
            String startStationName = stationList.get(0).stName;
            String endStationName = stationList.get(stationList.size() - 1).stName;
            // An end whose name contains either station of a shared terminal pair is shown with
            // the combined pair label instead; the three pairs are checked for both ends in turn.
            if (startStationName.contains("虹桥火车站") || startStationName.contains("航中路")) {
                startStationName = "虹桥火车站/航中路";
            }
            if (endStationName.contains("虹桥火车站") || endStationName.contains("航中路")) {
                endStationName = "虹桥火车站/航中路";
            }
            if (startStationName.contains("嘉定北") || startStationName.contains("花桥")) {
                startStationName = "嘉定北/花桥";
            }
            if (endStationName.contains("嘉定北") || endStationName.contains("花桥")) {
                endStationName = "嘉定北/花桥";
            }
            if (startStationName.contains("闵行开发区") || startStationName.contains("奉贤新城")) {
                startStationName = "奉贤新城/闵行开发区";
            }
            if (endStationName.contains("闵行开发区") || endStationName.contains("奉贤新城")) {
                endStationName = "奉贤新城/闵行开发区";
            }

            tvStart.setText(startStationName);
            tvEnd.setText(endStationName);


            // There is no break, so with repeated names a scroll is issued for each match, the
            // last one issued last. Scrolling toward i + 8 rather than i pulls the matched row up
            // from the bottom edge; a match at index 3 scrolls toward position 11.
            for (int i = 0; i < stationList.size(); i++) {
                if (stationList.get(i).stName.equals(stationName)) {
                    recyStation.smoothScrollToPosition(i + 8);
                }
            }
        }
    }

    @Override
    public void showToast2(String message) {
        // Presenter messages go through the base activity's showMsg, as load failures do.
        showMsg(message);
    }

    /**
     * A failed load shows its message; the list stays empty.
     */
    @Override
    public void onLoadFailed(String error) {
        showMsg(error);
    }
}
