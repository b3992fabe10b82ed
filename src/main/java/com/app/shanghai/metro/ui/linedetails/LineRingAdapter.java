/*
 * Draws the station rows that LineDetailsPresenter builds, in a BaseMultiItemQuickAdapter list.
 * Each row's type code selects a layout registered in the constructor. bindItem fills one or two
 * station slots per row: styleStationViews colours the connectors and markers, setLineNames lists
 * the other lines at a transfer station, and a per-slot click handler reports the tapped Station
 * through StationClickListener. A null station hides the views of its slot.
 */
package com.app.shanghai.metro.ui.linedetails;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.bean.LineStationBean;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 环线适配器
 */

public class LineRingAdapter extends BaseMultiItemQuickAdapter<LineStationBean, BaseViewHolder> {
    /**
     * Id of the line being shown; setLineNames leaves it out of the transfer list.
     */
    private String currentLine;
    /**
     * Set through setStationClickListener. If it is null when a row binds, no station click
     * handlers are attached to that row.
     */
    private StationClickListener stationClickListener;
    /**
     * Colour int used for the connectors and for the stroke of every station marker and ring
     * drawable.
     */
    private int lineColor;



    /**
     * Types 1 and 3 share one layout; for type 3, bindItem hides the bottom connector and shows
     * the fork ring instead.
     */
    public LineRingAdapter(@Nullable ArrayList<LineStationBean> data, String currentLine, int lineColor) {
        super(data);
        // 单个站点
        addItemType(1, R.layout.item_station_ring_up_two);
        // 并排两个站点
        addItemType(2, R.layout.item_station_ring_down_two);
        // 分叉站点
        addItemType(3, R.layout.item_station_ring_up_two);
        // 环线最后一个点
        addItemType(4, R.layout.item_station_ring_one);
        this.currentLine = currentLine;
        this.lineColor = lineColor;
    }

    @Override
    protected void convert(BaseViewHolder helper, LineStationBean item) {
        bindItem(helper, item);
    }

    /**
     * Reads the row type from the holder and binds each slot from item.getStationList(). A type 2
     * row needs at least two entries and the other types need at least one; any entry may be null.
     */
    protected void bindItem(BaseViewHolder helper, LineStationBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                final Station upStation = item.getStationList().get(0);
                TextView ring2TopUpView = helper.getView(R.id.view_ring_top_left);
                TextView ring2BottomUpView = helper.getView(R.id.view_ring_bottom_left);
                TextView ring2UpStationView = helper.getView(R.id.view_ring_left_station);
                TextView ring2UpTransferView = helper.getView(R.id.view_ring_left_transfer);
                styleStationViews(upStation, ring2TopUpView, ring2BottomUpView, ring2UpStationView, ring2UpTransferView);
                if (upStation != null) {
                    helper.setText(R.id.view_ring_left_station_name, upStation.stName);
                    TextView textView = helper.getView(R.id.view_ring_left_other_line);
                    if (TextUtils.equals("1", upStation.isTransfer)){
                        setLineNames(textView, upStation.lines);
                    } else {
                        textView.setText("");
                    }

                }
                // The tap target is ring_left_hole. A handler is attached only for a non-null
                // station while a listener is set.
                if (stationClickListener != null && upStation != null) {
                    helper.getView(R.id.ring_left_hole).setOnClickListener(StationClickListenerE.create(this,upStation));
                }
                break;
            case 2:
                // Entry 0 fills the right-hand slot and entry 1 fills the up-centre slot, so in a
                // ring row the earlier station sits on the right.
                final Station downStation = item.getStationList().get(0);
                TextView ringTopDownView = helper.getView(R.id.view_ring_top_right);
                TextView ringBottomDownView = helper.getView(R.id.view_ring_bottom_right);
                TextView ring2DownStationView = helper.getView(R.id.view_ring_right_station);
                TextView ring2DownTransferView = helper.getView(R.id.view_ring_right_transfer);
                styleStationViews(downStation, ringTopDownView, ringBottomDownView, ring2DownStationView, ring2DownTransferView);
                if (downStation != null) {
                    helper.setText(R.id.view_ring_right_station_name, downStation.stName);
                    TextView textView = helper.getView(R.id.view_ring_right_other_line);
                    if (TextUtils.equals("1", downStation.isTransfer)){
                        setLineNames(textView, downStation.lines);
                    } else {
                        textView.setText("");
                    }
                } else {
                    // Rows are rebound to recycled views, so an empty slot clears the name, the
                    // line text and any click handler left by an earlier row.
                    helper.setText(R.id.view_ring_right_station_name, "");
                    helper.setText(R.id.view_ring_right_other_line, "");
                    helper.getView(R.id.ring_right_hole).setOnClickListener(null);
                }

                if (stationClickListener != null && downStation != null) {
                    helper.getView(R.id.ring_right_hole).setOnClickListener(StationClickListenerD.create(this,downStation));
                }

                // In a type 2 row where beta ended early, this entry is null and the clearing
                // branch below runs.
                final Station upStation2 = item.getStationList().get(1);
                TextView ring3TopUpView = helper.getView(R.id.view_ring_top_up_center);
                TextView ring3BottomUpView = helper.getView(R.id.view_ring_bottom_up_center);
                TextView ring3UpStationView = helper.getView(R.id.view_ring_up_center);
                TextView ring3UpTransferView = helper.getView(R.id.view_ring_up_center_transfer);
                styleStationViews(upStation2, ring3TopUpView, ring3BottomUpView, ring3UpStationView, ring3UpTransferView);
                if (upStation2 != null) {
                    helper.setText(R.id.view_ring_up_station_name, upStation2.stName);
                    TextView textView = helper.getView(R.id.view_ring_up_other_line);
                    if (TextUtils.equals("1", upStation2.isTransfer)){
                        setLineNames(textView, upStation2.lines);
                    } else {
                        textView.setText("");
                    }
                } else {
                    helper.setText(R.id.view_ring_up_station_name, "");
                    helper.setText(R.id.view_ring_up_other_line, "");
                    helper.getView(R.id.ring_up_hole).setOnClickListener(null);
                }
                if (stationClickListener != null && upStation2 != null) {
                    helper.getView(R.id.ring_up_hole).setOnClickListener(StationClickListenerC.create(this,upStation2));
                }
                break;
            case 3:
                Station ringStation = item.getStationList().get(0);
                TextView ringViewTop = helper.getView(R.id.view_ring_top_left);
                TextView ringViewBottom = helper.getView(R.id.view_ring_bottom_left);
                TextView ringStationView = helper.getView(R.id.view_ring_left_station);
                TextView ringLastTransferView = helper.getView(R.id.view_ring_left_transfer);
                TextView lastRingStationView = helper.getView(R.id.view_last_ring_station);
                styleStationViews(ringStation, ringViewTop, ringViewBottom, ringStationView, ringLastTransferView);
                // Runs after styleStationViews so that it overrides that method's visibility: the
                // fork row swaps its bottom connector for the view_last_ring_station ring.
                helper.setVisible(R.id.view_ring_bottom_left,false);
                helper.setVisible(R.id.view_last_ring_station,true);
                // The view's background must be a LayerDrawable whose view_ring layer is a
                // GradientDrawable; otherwise this cast or the setStroke call throws.
                GradientDrawable gradientDrawable = (GradientDrawable) ((LayerDrawable) lastRingStationView.getBackground()).findDrawableByLayerId(R.id.view_ring);
                gradientDrawable.setStroke(DensityUtil.dpToPx(mContext,3.0F), lineColor);
                if (ringStation != null) {
                    helper.setText(R.id.view_ring_left_station_name, ringStation.stName);
                    TextView textView = helper.getView(R.id.view_ring_left_other_line);
                    if (TextUtils.equals("1", ringStation.isTransfer)){
                        setLineNames(textView, ringStation.lines);
                    } else {
                        textView.setText("");
                    }
                }
                if (stationClickListener != null && ringStation != null) {
                    helper.getView(R.id.ring_left_hole).setOnClickListener(StationClickListenerB.create(this,ringStation));
                }
                break;

            case 4:
                Station stationA = item.getStationList().get(0);
                TextView ringUpDownTopView = helper.getView(R.id.view_ring_top_left);
                TextView ringUpDownBottomView = helper.getView(R.id.view_ring_bottom_left);
                TextView ringUpDownTView = helper.getView(R.id.view_ring_left_station);
                TextView ringUpDownTransferView = helper.getView(R.id.view_ring_left_transfer);
                TextView ringView = helper.getView(R.id.view_bottom_ring);
                styleStationViews(stationA, ringUpDownTopView, ringUpDownBottomView, ringUpDownTView, ringUpDownTransferView);
                // The bottom ring is shown even when stationA is null, which is how an even-length
                // ring closes.
                helper.setVisible(R.id.view_bottom_ring,true);
                GradientDrawable gradientDrawablea= (GradientDrawable) ((LayerDrawable) ringView.getBackground()).findDrawableByLayerId(R.id.view_ring);
                gradientDrawablea.setStroke(DensityUtil.dpToPx(mContext,3.0F), lineColor);
                if (stationA != null) {
                    helper.setText(R.id.view_ring_left_station_name, stationA.stName);
                    TextView textView = helper.getView(R.id.view_ring_left_other_line);
                    if (TextUtils.equals("1", stationA.isTransfer)){
                        setLineNames(textView, stationA.lines);
                    } else {
                        textView.setText("");
                    }
                }
                if (stationClickListener != null && stationA != null) {
                    helper.getView(R.id.ring_left_hole).setOnClickListener(StationClickListenerA.create(this,stationA));
                }
                break;
            default:
                break;
        }
    }

    /**
     * These methods call the listener without a check. They are reached only through handlers that
     * bindItem attached while a listener was set.
     */
    void onStationClickE(Station upStation, View view) {
        stationClickListener.onStationClick(upStation);
    }

    void onStationClickD(Station downStation, View view) {
        stationClickListener.onStationClick(downStation);
    }

    void onStationClickC(Station upStation2, View view) {
        stationClickListener.onStationClick(upStation2);
    }

    void onStationClickB(Station ringStation, View view) {
        stationClickListener.onStationClick(ringStation);
    }

    void onStationClickA(Station stationA, View view) {
        stationClickListener.onStationClick(stationA);
    }

    /**
     * Sets the four views of one slot. For null, all four become INVISIBLE, which keeps their
     * layout space. Otherwise all four are shown, except the top connector of a first station and
     * the bottom connector of a last one.
     */
    private void styleStationViews(Station station, TextView topView, TextView bottomView, TextView stationView, TextView transferView) {
        if (station == null) {
            topView.setVisibility(View.INVISIBLE);
            bottomView.setVisibility(View.INVISIBLE);
            stationView.setVisibility(View.INVISIBLE);
            transferView.setVisibility(View.INVISIBLE);
        } else {
            topView.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
            stationView.setVisibility(View.VISIBLE);
            transferView.setVisibility(View.VISIBLE);
            if (station.isFirst) {
                topView.setVisibility(View.INVISIBLE);
            }
            if (station.isEnd) {
                bottomView.setVisibility(View.INVISIBLE);
            }
            topView.setBackgroundColor(lineColor);
            bottomView.setBackgroundColor(lineColor);

            // Both marker backgrounds must be GradientDrawables, or the casts fail. The stroke
            // width is 3.0F passed through DensityUtil.dpToPx.
            GradientDrawable stationBg = (GradientDrawable) stationView.getBackground();
            stationBg.setStroke(DensityUtil.dpToPx(mContext, 3.0F), lineColor);
            GradientDrawable transferBg = (GradientDrawable) transferView.getBackground();
            transferBg.setStroke(DensityUtil.dpToPx(mContext, 3.0F), lineColor);

            // Only one of the two markers stays visible: the transfer marker when isTransfer is
            // "1", the plain station marker otherwise.
            if (TextUtils.equals("1", station.isTransfer)) {
                stationView.setVisibility(View.INVISIBLE);
            } else {
                transferView.setVisibility(View.INVISIBLE);
            }

        }
    }

    //设置径向换乘线路名称
    private void setLineNames(TextView otherLineView, String linesName) {
        // A null or empty lines string returns at once and leaves the view's previous text.
        if (!TextUtils.isEmpty(linesName)) {
            // Splits on commas and sorts the names as strings, so "10" comes before "2"; empty
            // pieces are skipped below.
            String[] lines = linesName.split(",");

            Arrays.sort(lines);

            StringBuffer lineStrBuffer = new StringBuffer();
            for (int i = 0; i < lines.length; i++) {
                if (!TextUtils.isEmpty(lines[i])) {
                    // The current line is left out, and each other line is appended as the value
                    // ResourceUtils.getLineInt returns for it.
                    if (TextUtils.equals(currentLine, lines[i])) {
                        continue;
                    }
                    lineStrBuffer.append(ResourceUtils.getLineInt(lines[i]));
                    // When the current line sorts last, it is skipped at the end, so the slash
                    // cut-off moves one place earlier. For "1,2,3" on line "3" the result joins
                    // the mapped 1 and 2 with one slash; on line "2" it joins 1 and 3.
                    if (TextUtils.equals(currentLine,lines[lines.length - 1])){
                        if (i < lines.length - 2){
                            lineStrBuffer.append("/");
                        }
                    } else {
                        if (i < lines.length - 1){
                            lineStrBuffer.append("/");
                        }
                    }

                }
            }

            // The joined text is formatted into the common_transfer_line string resource.
            otherLineView.setText(String.format(mContext.getString(R.string.common_transfer_line),
                    lineStrBuffer.toString()));
        }
    }

    /**
     * Receives the Station from a tapped slot. Set it before rows bind so that their handlers get
     * attached.
     */
    public interface StationClickListener {
        void onStationClick(Station station);
    }

    /**
     * Only rows bound after this call are affected; rows already bound keep the handlers they had.
     */
    public void setStationClickListener(StationClickListener listen) {
        this.stationClickListener = listen;
    }
}
