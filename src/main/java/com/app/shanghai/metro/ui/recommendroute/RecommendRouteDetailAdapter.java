/*
 * Renders each Segment of a recommended route as one list row: line colour and icon, departure and
 * arrival stops with optional entrance or exit names, via-stop count and list, service hours, and
 * walking or transfer text. bindSegment does the work for every row and reads only the first
 * Busline of a segment; rows with no buslines are walking-only. The row's ToggleButton holds its
 * expanded state, and both row click listeners call back into toggleExpansion, which flips it.
 * When the presenter is a RecommendRoutePresenterImpl, it is asked to fill run times and line run
 * info into the row's views. selectedTime, set from outside, decides when the waiting text is
 * replaced.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.Busline;
import com.app.shanghai.metro.output.Segment;
import com.app.shanghai.metro.output.ViaStops;
import com.app.shanghai.metro.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecommendRouteDetailAdapter extends BaseQuickAdapter<Segment, BaseViewHolder> {

  /**
   * The same list given to the base adapter; bindDistance and updateHint index it by adapter
   * position to look at neighbouring segments and the end of the list.
   */
  List<Segment> segments;
  /**
   * May be null or any BasePresenter; calls go to it only when it is a
   * RecommendRoutePresenterImpl.
   */
  BasePresenter presenter;

  private boolean showHint = true;

  /**
   * Time string passed to DateUtil.compareTime against each line's service hours; when null or
   * empty, that comparison is skipped.
   */
  private String selectedTime;

  @Override
  protected void convert(BaseViewHolder helper, Segment item) {
    bindSegment(helper, item);
  }

  public RecommendRouteDetailAdapter(BasePresenter presenter, @Nullable List<Segment> data) {
    super(R.layout.list_item_interchange_detail, data);
    this.segments = data;
    this.presenter = presenter;
  }

  public void setSelectedTime(String time){
    this.selectedTime = time;
  }

  /**
   * Steps run in a fixed order: resolveLineNo first, because it also sets the handle's visibility,
   * then colours, stop texts, via stops, the presenter loads, distance, the initial toggle and the
   * hint.
   */
  protected void bindSegment(final BaseViewHolder helper, final Segment segment) {
    final String lineNo = resolveLineNo(helper, segment);

    // A colour resource id, not a colour value; it is resolved through getColor wherever a real
    // colour is needed.
    int roundColor = ResourceUtils.getLineColor(lineNo);

    helper.setImageResource(R.id.iv_logo, ResourceUtils.getLineImage(lineNo));

    helper.setBackgroundRes(604963895, roundColor);
    helper.setBackgroundRes(604963899, roundColor);
    helper.setBackgroundRes(604963908, roundColor);
    helper.setBackgroundRes(604963911, roundColor);
    // The next two views must have GradientDrawable backgrounds, or the casts that follow throw
    // ClassCastException.
    helper.setBackgroundRes(R.id.img_bubble, roundColor);

    ((GradientDrawable) helper.getView(604963894).getBackground()).setColor(mContext.getResources().getColor(roundColor));
    ((GradientDrawable) helper.getView(604963912).getBackground()).setColor(mContext.getResources().getColor(roundColor));

    final LinearLayout llDetailLayout = helper.getView(R.id.lay_muli_select);
    final LinearLayout rlTipLayout = helper.getView(R.id.lnBus);
    final LinearLayout llStartToEnD = helper.getView(604963903);
    final LinearLayout llTypeTipLayout = helper.getView(604963907);

    // Only the first busline of a segment is shown; any others are ignored.
    if (segment.buslineList != null && segment.buslineList.size() > 0) {
      final Busline busline = segment.buslineList.get(0);

      String distance = mContext.getString(R.string.detail_arrivalStop_distance, busline.nameShort, busline.lastStName);


      helper.setText(R.id.tv_station_name, distance);
      String startStation;
      // With an entrance name, the departure stop and that name are combined through a format
      // string; otherwise the bare stop name is used.
      if (!TextUtils.isEmpty(segment.entranceName)) {
        startStation = mContext.getString(R.string.departure_and_entrance_name, busline.departureStop, segment.entranceName);
      }
      else {
        startStation = busline.departureStop;
      }

      helper.setText(R.id.tv_iv_start_station, startStation);

      // With no via stops the count and toggle are hidden, and for metro lines ("1") the handle
      // and count text are also disabled, so taps on them no longer reach their click listeners.
      if (TextUtils.isEmpty(busline.viaNum) || "0".equals(busline.viaNum)) {
        helper.setVisible(R.id.tv_lay_sample_toggle_button, false);
        helper.setVisible(R.id.iv_toggle_button, false);
        if ("1".equals(segment.buslineList.get(0).isMetro)) {
          helper.getView(R.id.view_handle).setEnabled(false);
          helper.getView(R.id.tv_lay_sample_toggle_button).setEnabled(false);
        }
      } else {
        helper.setVisible(R.id.tv_lay_sample_toggle_button, true);
        helper.setVisible(R.id.iv_toggle_button, true);

        // The displayed count includes the final stop: viaNum "3" shows 4. A non-numeric viaNum
        // makes Integer.valueOf throw NumberFormatException.
        int totalStopCount = Integer.valueOf(busline.viaNum) + 1;
        helper.setText(R.id.tv_lay_sample_toggle_button, mContext.getString(R.string.via_stop_num, totalStopCount + ""));
        helper.getView(R.id.view_handle).setEnabled(true);
        helper.getView(R.id.tv_lay_sample_toggle_button).setEnabled(true);
      }

      helper.setText(R.id.tv_starttime, DateUtil.formatTime(busline.startTime));

      // When compareTime ranks the start time before the end time, the end time is shown with the
      // next-day prefix.
      if(DateUtil.compareTime(busline.startTime,busline.endTime)<0){
        helper.setText(R.id.tv_endtime, mContext.getString(R.string.segment_detail_endtime_next_day)+DateUtil.formatTime(busline.endTime));
      }else {
        helper.setText(R.id.tv_endtime,  DateUtil.formatTime(busline.endTime));
      }

      // The waiting text is written only when at least one of the two upcoming times is present.
      if (!TextUtils.isEmpty(busline.near1st) || !TextUtils.isEmpty(busline.near2nd))
        helper.setText(R.id.tv_wait_distance, mContext.getString(R.string.segment_detail_estimated_line_times, DateUtil.formatTime(busline.near1st),DateUtil.formatTime(busline.near2nd)));

      // Replaces the waiting text with the fetching message based on where selectedTime falls.
      // When compareTime(start, end) is positive, either comparison being true is enough;
      // otherwise both must hold. All three times must be non-empty.
      if(!TextUtils.isEmpty(selectedTime) && !TextUtils.isEmpty(busline.startTime) && !TextUtils.isEmpty(busline.endTime)){
        if(DateUtil.compareTime(busline.startTime,busline.endTime)>0){
          if(DateUtil.compareTime(busline.startTime,selectedTime)<0|| DateUtil.compareTime(busline.endTime,selectedTime)>0){
            helper.setText(R.id.tv_wait_distance, mContext.getString(R.string.fetching_bus_line_detail));
          }
        }else {
          if(DateUtil.compareTime(busline.startTime,selectedTime)<0 && DateUtil.compareTime(busline.endTime,selectedTime)>0){
            helper.setText(R.id.tv_wait_distance, mContext.getString(R.string.fetching_bus_line_detail));
          }
        }
      }

      String endStation;

      if (!TextUtils.isEmpty(segment.exitName)) {
        endStation = mContext.getString(R.string.arrival_and_exit_name, busline.arrivalStop, segment.exitName);
      } else {
        endStation = busline.arrivalStop;
      }
      helper.setText(R.id.tv_destinationName, endStation);

      LinearLayout llIvSampleDetailLayout = helper.getView(R.id.iv_sample_detail_layout);
      // Rebuilds the via-stop list in this row from the busline.
      fillViaStops(llIvSampleDetailLayout, busline, roundColor);

      // The presenter receives the row's own views and fills them itself.
      if (presenter != null && presenter instanceof RecommendRoutePresenterImpl) {
        ((RecommendRoutePresenterImpl) presenter).loadRunTimes((LinearLayout) helper.getView(R.id.tv_expand), llStartToEnD, (LinearLayout) helper.getView(R.id.lay_sendto_destination), mContext, busline.departureStop, llDetailLayout, busline.lastStName, lineNo);
      }


      helper.getView(604963905).setOnClickListener(new BuslineClickListener(this, helper, llStartToEnD, busline, llDetailLayout, lineNo));
    } else {
      // Walking-only rows have no line, so the handle is hidden.
      helper.setVisible(R.id.view_handle, false);
    }
    bindDistance(helper, segment);


    // The button is forced to checked and then immediately flipped by toggleExpansion, so every
    // freshly bound row starts collapsed with the button unchecked. This also triggers the
    // run-info load when the time texts are still empty.
    final ToggleButton toggleButton = helper.getView(R.id.iv_toggle_button);
    toggleButton.setChecked(true);
    toggleExpansion(llDetailLayout, helper, segment, toggleButton);

    // The handle and the count text each get their own listener, and both lead back to
    // toggleExpansion through toggleDetail or expandDetail.
    helper.getView(R.id.view_handle).setOnClickListener(SegmentToggleClickListener.create(this, llDetailLayout, helper, segment, toggleButton));
    helper.getView(R.id.tv_lay_sample_toggle_button).setOnClickListener(SegmentSelectClickListener.create(this, llDetailLayout, helper, segment, toggleButton));
    updateHint(helper, segment);
  }

  /**
   * Entry point for the row click listeners. It and expandDetail behave the same way and ignore
   * the clicked view.
   */
  void toggleDetail(LinearLayout llDetailLayout, BaseViewHolder helper, Segment segment, ToggleButton toggleButton, View v) {
    toggleExpansion(llDetailLayout, helper, segment, toggleButton);
  }

  void expandDetail(LinearLayout llDetailLayout, BaseViewHolder helper, Segment segment, ToggleButton toggleButton, View v) {
    toggleExpansion(llDetailLayout, helper, segment, toggleButton);
  }

  public void setShowHint(boolean show) {
    this.showHint = show;
  }

  /**
   * Example: with 4 segments, the hint shows at adapter position 1, and at position 4 only if that
   * row has no buslines. Clicks on tv_walking_distance are then registered as child clicks with
   * the adapter.
   */
  private void updateHint(BaseViewHolder helper, Segment segment) {
    int position = helper.getAdapterPosition();
    if (showHint && (position == 1 || (position == segments.size() && (segment.buslineList == null || segment.buslineList.size() == 0)))) {
      helper.setVisible(R.id.ll_hint, true);
      helper.addOnClickListener(R.id.tv_walking_distance);
    } else {
      helper.setVisible(R.id.ll_hint, false);
    }
  }

  // Walking segments have no line; lines without a number fall back to "99".
  String resolveLineNo(BaseViewHolder helper, Segment segment) {
    String lineNo;
    if (segment.buslineList == null || segment.buslineList.size() == 0) {
      helper.getView(R.id.view_handle).setVisibility(View.INVISIBLE);
      lineNo = "";

    } else {
      helper.getView(R.id.view_handle).setVisibility(View.VISIBLE);

      lineNo = TextUtils.isEmpty(segment.buslineList.get(0).lineNo) ? "99" : segment.buslineList.get(0).lineNo;
    }
    return lineNo;
  }


  /**
   * Chooses transfer wording for a metro row at adapter position above 1 by checking the segment
   * two positions back. Example: at position 3 it checks segments[1]; if that is also metro, it
   * uses the bus-transfer text and layout, otherwise the station-transfer ones. All other rows
   * with a distance get the station-transfer text.
   */
  public void bindDistance(BaseViewHolder helper, Segment segment) {

    if (!TextUtils.isEmpty(segment.distance)) {
      helper.getView(R.id.tv_walking_distance).setVisibility(View.VISIBLE);

      String duration = DateUtil.formatDuration(segment.duration);
      if (segment.buslineList != null && segment.buslineList.size() > 0 && helper.getAdapterPosition() > 1 && ("1".equals(segment.buslineList.get(0).isMetro))) {
        // The size check keeps the index two positions back inside the list.
        if (segments.size() > helper.getAdapterPosition() - 2 && segments.get(helper.getAdapterPosition() - 2).buslineList != null && segments.get(helper.getAdapterPosition() - 2).buslineList.size() > 0 && ("1".equals(segments.get(helper.getAdapterPosition() - 2).buslineList.get(0).isMetro))) {
          helper.setText(R.id.tv_walking_distance2, mContext.getString(R.string.detail_bus_transfer_piece, segment.distance, duration));
          helper.setVisible(R.id.layout_bus_transfer, true);
          helper.setVisible(R.id.layout_station_transfer, false);
        } else {
          helper.setText(R.id.tv_walking_distance2, mContext.getString(R.string.detail_station_transfer_piece, segment.distance, duration));
          helper.setVisible(R.id.layout_station_transfer, true);
          helper.setVisible(R.id.layout_bus_transfer, false);
        }
      } else {
        helper.setText(R.id.tv_walking_distance2, mContext.getString(R.string.detail_station_transfer_piece, segment.distance, duration));
        helper.setVisible(R.id.layout_station_transfer, true);
        helper.setVisible(R.id.layout_bus_transfer, false);
      }
    }
    else
    {
      // Rows with no distance hide the walking text entirely.
      helper.setVisible(R.id.tv_walking_distance,false);
    }
  }

  // Switches a segment between its collapsed and expanded via-stop views.
  public void toggleExpansion(LinearLayout llDetailLayout, BaseViewHolder helper, Segment segment, ToggleButton toggleButton) {
    if (toggleButton.isChecked()) {
      String time1 = ((TextView) helper.getView(R.id.tv_starttime)).getText().toString();
      String time2 = ((TextView) helper.getView(R.id.tv_endtime)).getText().toString();

      // Run info is fetched lazily only if either time text is still empty. That happens on the
      // first collapse after binding, when bindSegment has not filled the times.
      if((TextUtils.isEmpty(time1)|| TextUtils.isEmpty(time2)) && segment.buslineList!=null &&segment.buslineList.size()>0) {
        if(presenter!=null&& presenter instanceof RecommendRoutePresenterImpl)
        ((RecommendRoutePresenterImpl)presenter).loadLineRunInfo(selectedTime,(TextView) helper.getView(R.id.tv_starttime),(TextView) helper.getView(R.id.tv_endtime),(TextView) helper.getView(R.id.tv_wait_distance),segment.buslineList.get(0));
      }

      toggleButton.setChecked(false);
      helper.setVisible(R.id.iv_sample_detail_layout, false);
      helper.getView(R.id.lnBus).setVisibility(View.INVISIBLE);

      helper.getView(R.id.tv_wait_distance).setVisibility(View.INVISIBLE);
      // Both branches show tv_expand and lay_sendto_destination; they differ only in that non-bus
      // rows with via stops keep the bus row and waiting text hidden.
      if (segment.buslineList != null && segment.buslineList.size() > 0 && "0".equals(segment.buslineList.get(0).isMetro)) {
        helper.setVisible(R.id.tv_expand, true);
        helper.setVisible(R.id.lay_sendto_destination, true);

      } else {
        helper.setVisible(R.id.tv_expand, true);
        helper.setVisible(R.id.lay_sendto_destination, true);
        if (segment.buslineList != null && segment.buslineList.size() > 0 && !TextUtils.isEmpty(segment.buslineList.get(0).viaNum) && !"0".equals(segment.buslineList.get(0).viaNum)) {
          helper.getView(R.id.lnBus).setVisibility(View.INVISIBLE);
          helper.getView(R.id.tv_wait_distance).setVisibility(View.INVISIBLE);
        } else {
          helper.getView(R.id.lnBus).setVisibility(View.VISIBLE);
          helper.getView(R.id.tv_wait_distance).setVisibility(View.VISIBLE);
        }
      }
    } else {
      toggleButton.setChecked(true);

      helper.getView(R.id.iv_sample_detail_layout).setVisibility(View.VISIBLE);
      helper.getView(R.id.lnBus).setVisibility(View.VISIBLE);
      helper.getView(R.id.tv_wait_distance).setVisibility(View.VISIBLE);

      // Expanding a bus row ("0") hides the expand and send-to views when it has via stops;
      // without via stops it hides the bus row and waiting text instead.
      if (segment.buslineList != null && segment.buslineList.size() > 0 && "0".equals(segment.buslineList.get(0).isMetro)) {

        if (segment.buslineList != null && segment.buslineList.get(0).viaStopsList != null && segment.buslineList.get(0).viaStopsList.size() > 0) {
          helper.setVisible(R.id.tv_expand, false);
          helper.setVisible(R.id.lay_sendto_destination, false);

        } else {
          helper.getView(R.id.lnBus).setVisibility(View.INVISIBLE);
          helper.getView(R.id.tv_wait_distance).setVisibility(View.INVISIBLE);
        }
      } else {
        helper.setVisible(R.id.tv_expand, true);
        helper.setVisible(R.id.lay_sendto_destination, true);
      }
    }

    // Once the detail layout has any children, the expand and send-to views stay hidden whichever
    // way the row was toggled.
    if (llDetailLayout.getChildCount() > 0) {
      helper.setVisible(R.id.tv_expand, false);
      helper.setVisible(R.id.lay_sendto_destination, false);
    }
  }


  /**
   * Builds a new white rounded rectangle with a 4-pixel stroke in the line colour; a new instance
   * per call means no via-stop view shares its background state with another.
   */
  public GradientDrawable createRoundedDrawable(int roundColor) {
    // 外部矩形弧度
    int corner = 16;
    // 填充颜色
    int solidColor = Color.parseColor("#ffffff");
    GradientDrawable gradientDrawable = new GradientDrawable();
    gradientDrawable.setColor(solidColor);

    // 外部矩形弧度
    gradientDrawable.setCornerRadius(corner);
    gradientDrawable.setStroke(4, mContext.getResources().getColor(roundColor));

    return gradientDrawable;
  }


  /**
   * Both branches clear the container first, so a recycled row never keeps stops from a previous
   * segment; one inflated view per via stop is added in list order.
   */
  private void fillViaStops(LinearLayout llIvSampleDetailLayout, Busline busline, int roundColor) {
    if (busline.viaStopsList == null || busline.viaStopsList.size() == 0) {
      llIvSampleDetailLayout.removeAllViews();
    } else {
      llIvSampleDetailLayout.removeAllViews();
      for (ViaStops viaStops : busline.viaStopsList) {
        View view = LayoutInflater.from(mContext).inflate(604242222, null);
        TextView tv_subway_logo = (TextView) view.findViewById(R.id.tv_subway_logo);
        TextView tv_arrow_logo = (TextView) view.findViewById(R.id.tv_arrow_logo);
        TextView tv_arrow_logo2 = (TextView) view.findViewById(R.id.tv_bus_line);
        TextView tv_station_name1 = (TextView) view.findViewById(R.id.tv_station_name1);
        tv_subway_logo.setBackgroundColor(mContext.getResources().getColor(roundColor));
        tv_arrow_logo2.setBackgroundColor(mContext.getResources().getColor(roundColor));
        tv_arrow_logo.setBackgroundDrawable(createRoundedDrawable(roundColor));

        tv_station_name1.setText(viaStops.viaName);
        llIvSampleDetailLayout.addView(view);
      }
    }
  }
}
