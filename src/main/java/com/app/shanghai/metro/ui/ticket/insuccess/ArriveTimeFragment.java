/*
 * Shows one page of up to two arrival-time rows for a station, built as ArriveTimeItemView
 * children of a single LinearLayout. Each page is created through one of two factories. The
 * factory stores either a StationRunTime list or a StationModel list in the arguments bundle,
 * along with the page index and the station name. loadData later reads these back and fills the
 * layout starting at index position*2. Every page carries the whole list and picks its own slice
 * by its index.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseFragment;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.StationModel;
import com.app.shanghai.metro.output.StationRunTime;
import com.app.shanghai.metro.ui.view.ArriveTimeItemView;

import java.io.Serializable;
import java.util.List;

public class ArriveTimeFragment extends BaseFragment {
    @BindView(R.id.lay_arrive_time)
    LinearLayout layArriveTime;
    /**
     * Each factory sets only one of these two lists, so after loadData the other one stays null.
     */
    private List<StationRunTime> stationRunTimes;
    private List<StationModel> stationModels;
    private int position;
    private String stationName;

    public ArriveTimeFragment() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * The list is cast to Serializable, so a list type that does not implement it throws
     * ClassCastException here. The bundle keys must match the ones read in loadData.
     */
    public static ArriveTimeFragment newInstanceFromModels(List<StationModel> stationModels, int position, String stationName) {
        Bundle args = new Bundle();
        args.putSerializable("stationModelList", (Serializable) stationModels);
        args.putInt("position", position);
        args.putString("stName", stationName);
        ArriveTimeFragment fragment = new ArriveTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Same as the model factory, but the list goes under the "stationRunTimes" key, so loadData
     * takes the run-time branch.
     */
    public static ArriveTimeFragment newInstanceFromRunTimes(List<StationRunTime> stationRunTimes, int position, String stationName) {
        Bundle args = new Bundle();
        args.putSerializable("stationRunTimes", (Serializable) stationRunTimes);
        args.putInt("position", position);
        args.putString("stName", stationName);
        ArriveTimeFragment fragment = new ArriveTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_arrive_time;
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void handleArguments(Bundle arguments) {

    }

    @Override
    public void initViews(View v) {

    }

    /**
     * Arguments are read here rather than in handleArguments, which is empty. Views are cleared
     * first so that a repeated load does not append duplicates. Rows start at position*2 and stop
     * once the layout holds two children. For position 1 and five entries, indices 2 and 3 are
     * added and the check at index 4 returns. That return exits the whole method, not just the
     * loop.
     */
    @Override
    public void loadData() {
        Bundle args = getArguments();
        if (args != null) {
            stationRunTimes = (List<StationRunTime>) args.getSerializable("stationRunTimes");
            position = args.getInt("position");
            stationModels = (List<StationModel>) args.getSerializable("stationModelList");
            stationName = args.getString("stName");
        }
        layArriveTime.removeAllViews();

        if (stationRunTimes != null) {
            // For position 2 and five entries, only index 4 remains, which gives a single-row
            // page.
            for (int i = position * 2; i < stationRunTimes.size(); i++) {
                ArriveTimeItemView view = new ArriveTimeItemView(getContext(), stationRunTimes.get(i),stationName);
                if (layArriveTime.getChildCount() == 2) {
                    return;
                }
                layArriveTime.addView(view);
            }
        }
        if (stationModels != null) {
            for (int i = position * 2; i < stationModels.size(); i++) {
                ArriveTimeItemView view = new ArriveTimeItemView(getContext(), stationModels.get(i),stationName);
                if (layArriveTime.getChildCount() == 2) {
                    return;
                }
                layArriveTime.addView(view);
            }
        }
    }

}
