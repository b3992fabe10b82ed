/*
 * Bottom-anchored dialog in which wp1 lists the given lines and wp2 lists the stations of the line
 * chosen in wp1. onCreate binds the views and runs initPickers; later wp1 selections flow through
 * SelectDialogItemListener into loadStations and WheelPickerObserver, which fills wp2 or reports a
 * station-less line to onSearchText. loadLineStations attaches a supplied station list to the line
 * with a given number and refreshes wp2 through DialogSingleObserver. Confirm hands the station
 * under both wheels to the Callback and dismisses; this class has no title view.
 */
package com.app.shanghai.metro.ui.bom.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.ui.bom.bean.MLine;
import com.app.shanghai.metro.ui.bom.bean.MStation;
import com.app.shanghai.metro.utils.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectDialog extends Dialog {
    @BindView(604963557)
    WheelPicker wp1;
    @BindView(604963558)
    WheelPicker wp2;
    @BindView(604963517)
    TextView btnCancel;
    @BindView(604963518)
    TextView btnSure;

    /**
     * Receives the confirmed station, which may be null.
     */
    private Callback callback;
    /**
     * Indexed by wp1's position in getSelectedStation; loadLineStations attaches station lists to
     * its elements in place.
     */
    private List<? extends MLine> lines;

    public SelectDialog(Context context, List<? extends MLine> lineList, Callback callback) {
        super(context, 604831881);
        this.callback = callback;
        this.lines = lineList;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(604242101);
        // wp1 and wp2 are assigned here and are used immediately by initPickers.
        ButterKnife.bind(this);

        // Along with the size change, the window is anchored to the bottom of the screen at full
        // width.
        final Window window = this.getWindow();
        //调整窗口大小
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        initPickers();
    }

    /**
     * Styles both wheels the same way: five rows, atmospheric effect, one text size and grey
     * colours. wp1 gets lines and wp2 an empty list, and the first line's stations are then loaded
     * to match wp1's starting position 0. An empty lines list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    private void initPickers() {
        wp1.setVisibleItemCount(5);
        wp1.setAtmospheric(true);
        wp1.setItemTextSize((int) getContext().getResources().getDimension(604766369));
        wp1.setItemSpace(DensityUtil.dp2px(getContext(), 5.0F));
        wp1.setItemTextColor(getContext().getResources().getColor(R.color.font_gray_8));
        wp1.setSelectedItemTextColor(getContext().getResources().getColor(R.color.font_gray_3));
        wp1.setData(lines);
        wp1.setSelectedItemPosition(0);

        wp2.setVisibleItemCount(5);
        wp2.setAtmospheric(true);
        wp2.setItemTextSize((int) getContext().getResources().getDimension(604766369));
        wp2.setItemSpace(DensityUtil.dp2px(getContext(), 5.0F));
        wp2.setItemTextColor(getContext().getResources().getColor(R.color.font_gray_8));
        wp2.setSelectedItemTextColor(getContext().getResources().getColor(R.color.font_gray_3));
        // Stays empty until loadStations delivers the first line on the main thread.
        wp2.setData(new ArrayList<>());
        wp2.setSelectedItemPosition(0);

        wp1.setOnItemSelectedListener(SelectDialogItemListener.create(this));

        loadStations(wp2, lines.get(0));
    }

    /**
     * Only data is used; it is the MLine wp1 now shows, and wp2 is always the picker refreshed.
     */
    void onPickerItemSelected(WheelPicker wp, Object data, int pos) {
        loadStations(wp2, data);
    }

    /**
     * 显示对应的站点
     */
    public void loadStations(final WheelPicker wp, Object lineObject) {
        // Emits the item once, drops it unless it is an MLine, and hands it to WheelPickerObserver
        // on the main thread, where the picker may be changed. All callers shown pass wp2.
        Observable.just(lineObject)
                .filter(SelectMLinePredicate.get())
                .cast(MLine.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WheelPickerObserver(this, wp));
    }


    /**
     * Called by WheelPickerObserver with the line number of a line whose station list is null or
     * empty.
     */
    public void onSearchText(String lineNo) {
    }

    /**
     * Returns the station at wp2's position within the station list of the line at wp1's position;
     * for example, positions 1 and 0 give the first station of lines.get(1). Any exception, such
     * as a null station list or an index past its end, results in null.
     */
    public MStation getSelectedStation() {
        MStation station = null;

        try {
            MLine mLine = lines.get(wp1.getCurrentItemPosition());
            station = (MStation) mLine.getStationList().get(wp2.getCurrentItemPosition());
        } catch (Exception e) {
        }

        return station;
    }


    /**
     * Routed through SelectDialogClickListener and SelectDialogSecondClickListener: cancel
     * dismisses, confirm passes getSelectedStation() to the callback, even when it is null, and
     * then dismisses. Other ids are ignored.
     */
    @OnClick({604963517, 604963518})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 604963517:
                dismiss();
                break;
            case 604963518:
                callback.onStationSelected(getSelectedStation());
                dismiss();
                break;
        }
    }

    /**
     * 根据线路号，加载站点列表
     */
    public void loadLineStations(String s, ArrayList<Station> jsonArray) {

        // Picks the first line whose number equals s; if none matches, firstOrError sends
        // NoSuchElementException to DialogSingleObserver. The Stations are mapped to MStations and
        // zipped onto that line by SelectLineStationsZipper, then LineConsumer runs on the io
        // thread. Finally DialogSingleObserver reloads wp2 on the main thread; an empty jsonArray
        // yields an empty list and ends in onSearchText.
        Observable.fromIterable(lines)
                .filter(SelectLineNoPredicate.create(s))
                .firstOrError()
                .zipWith(Observable.fromIterable(jsonArray)
                        .map(SelectStationFunction.get()).toList(), SelectLineStationsZipper.get())
                .doOnSuccess(LineConsumer.create(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogSingleObserver(this));
    }

    /**
     * Runs on the io thread inside loadLineStations, after the matched line's station list has
     * been replaced.
     */
    void toJson(MLine mLine) {
        JsonUtil.objetcToJson(lines);
    }

    /**
     * Implemented by the caller to receive the confirmed station or null.
     */
    public interface Callback {
        Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onStationSelected(MStation station);
    }
}
