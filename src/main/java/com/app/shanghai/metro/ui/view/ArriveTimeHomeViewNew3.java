/*
 * Builds its whole layout in code, then lets ButterKnife bind the remaining fields by the view ids
 * set there, so the constructor order buildViews, bind, page listener, setData must hold. setData
 * fills the header and chooses the pager source: run times go straight into an
 * ArrivalPagerAdapter, otherwise the presenter looks the station up with a StationLoadCallback
 * holding this view. The lines list and currentPosition are shared state: every page builds its
 * tag row from lines, and currentLineNo maps the current page back to a line number when the
 * timetable is opened.
 */
package com.app.shanghai.metro.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.StationModel;
import com.app.shanghai.metro.output.StationRunTime;
import com.app.shanghai.metro.output.StationRunTimeModelList;
import com.app.shanghai.metro.ui.home.HomePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Home card of one station (nearest or collected): name with its open, limit and notice icons,
 * a pager with one page per line (arrival times from the run-time list, or first and last trains
 * when the station has no run times), and the station's links. Its views carry the ids that
 * ArriveTimeHomeViewNew3_ViewBinding binds.
 */
public class ArriveTimeHomeViewNew3 extends LinearLayout {
    TextView tvStationName;
    ImageView ivStationOpen;
    ImageView ivLimit;
    ImageView ivAlarm;
    TextView tvAlarm;
    ViewPager viewPager;

    /**
     * Line numbers in pager order; the tag listeners look a tapped tag up here.
     */
    List<String> lines = new ArrayList<>();
    String stationName;
    /**
     * Never assigned by this class's own methods, so it stays 0 unless the page listener or
     * another caller in the package updates it.
     */
    int currentPosition;
    LinePagerAdapter linePagerAdapter;
    ArrivalPagerAdapter arrivalPagerAdapter;
    /**
     * Set when a tip popup opens; while it is true, showAlarm returns at once.
     */
    boolean showingAlarm;

    /**
     * May be null; setData then skips the station lookup.
     */
    private final HomePresenter presenter;
    private StationRunTimeModelList station;
    private LinearLayout linkLayout;
    private PopupWindow popupWindow;

    public ArriveTimeHomeViewNew3(Context context, StationRunTimeModelList station, HomePresenter presenter) {
        super(context);
        this.presenter = presenter;
        // buildViews must come first, because bind finds views by id and the icons, tip text and
        // pager are reached only through the bound fields; calling setData before bind would throw
        // NullPointerException.
        buildViews();
        ButterKnife.bind(this);
        viewPager.addOnPageChangeListener(new ArriveTimeHomeViewNew3PageListener(this));
        setData(station);
    }

    private int dp(float value) {
        // Converts density-independent pixels to whole pixels, truncating; for example 18 dp is 36
        // px on a 2.0-density screen and 27 px on a 1.5-density one.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private ImageView icon(int id, int drawable) {
        ImageView view = new ImageView(getContext());
        view.setId(id);
        view.setImageResource(drawable);
        LayoutParams lp = new LayoutParams(dp(18), dp(18));
        lp.leftMargin = dp(6);
        view.setLayoutParams(lp);
        // Every icon starts hidden, and setData decides which ones show.
        view.setVisibility(GONE);
        return view;
    }

    private void buildViews() {
        setOrientation(VERTICAL);
        setPadding(dp(12), dp(8), dp(12), dp(8));

        LinearLayout header = new LinearLayout(getContext());
        // These fixed ids are what the binding and the onClick switch match on, so changing one
        // here means changing it in both places.
        header.setId(604963970);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        tvStationName = new TextView(getContext());
        tvStationName.setId(604963658);
        tvStationName.setTextSize(16);
        tvStationName.setTextColor(getResources().getColor(R.color.gray333));
        header.addView(tvStationName);
        header.addView(icon(604963688, R.drawable.ic_station_closed));
        header.addView(icon(604963687, R.drawable.ic_station_limit));
        header.addView(icon(604963686, R.drawable.ic_station_alarm));
        TextView alarm = new TextView(getContext());
        alarm.setId(604963380);
        alarm.setTextSize(12);
        alarm.setTextColor(getResources().getColor(R.color.main_color));
        alarm.setPadding(dp(6), 0, 0, 0);
        alarm.setVisibility(GONE);
        header.addView(alarm);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout pagerLayout = new LinearLayout(getContext());
        pagerLayout.setId(604963971);
        ViewPager pager = new ViewPager(getContext());
        pager.setId(604963969);
        // The pager gets a fixed 130 dp height because ViewPager does not size itself to the
        // height of its pages.
        pagerLayout.addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, dp(130)));
        addView(pagerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        linkLayout = new LinearLayout(getContext());
        linkLayout.setId(604963972);
        linkLayout.setOrientation(VERTICAL);
        addView(linkLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows a station: with run times each line gets an arrival page; without them the station's
     * lines are fetched and each line gets a first/last train page.
     */
    public void setData(StationRunTimeModelList station) {
        this.station = station;
        stationName = station.stationName;
        tvStationName.setText(station.stationName);
        // TextUtils.equals is null-safe, so a missing flag hides its icon; only the exact strings
        // "0" and "1" show them.
        ivStationOpen.setVisibility(TextUtils.equals("0", station.stationOpen) ? VISIBLE : GONE);
        ivLimit.setVisibility(TextUtils.equals("1", station.limited) ? VISIBLE : GONE);
        ivAlarm.setVisibility(station.isCollection ? VISIBLE : GONE);

        // Cleared on every call so a reused view drops the previous station's lines; nothing in
        // the lookup branch refills it, so currentLineNo returns "" until something else does.
        lines.clear();
        if (station.stationRunTimes != null && station.stationRunTimes.size() > 0) {
            for (StationRunTime runTime : station.stationRunTimes) {
                // One entry per run time, in page order, so a page index is also an index into
                // lines.
                lines.add(runTime.lineNo);
            }
            arrivalPagerAdapter = new ArrivalPagerAdapter(getContext(), station.stationRunTimes);
            viewPager.setAdapter(arrivalPagerAdapter);
            // Reapplies the page index already held, which is 0 unless it was changed elsewhere.
            viewPager.setCurrentItem(currentPosition);
        } else if (presenter != null && !TextUtils.isEmpty(stationName)) {
            // Looks the station up by name through the presenter; this call leaves the pager and
            // lines untouched, and the StationLoadCallback is given this view so it can act on the
            // result.
            presenter.queryStation(stationName, new StationLoadCallback(this));
        }

        // Removing the old rows first keeps repeated setData calls from stacking duplicate links.
        linkLayout.removeAllViews();
        if (station.bannerModelList != null) {
            for (BannerAd ad : station.bannerModelList) {
                // Each row gets its own LinkItem, so its listener opens the title and url of that
                // banner entry.
                LinkItem item = new LinkItem(ad.title, ad.clickUrl);
                TextView link = new TextView(getContext());
                link.setText(item.title);
                link.setTextColor(getResources().getColor(R.color.main_color));
                link.setPadding(0, dp(4), 0, dp(4));
                link.setOnClickListener(new ArriveTimeHomeLinkClickListener(this, item));
                linkLayout.addView(link);
            }
        }
    }

    String currentLineNo() {
        if (lines.size() == 0) {
            return "";
        }
        // Clamped to the last line so a position left over from a station with more lines stays in
        // range; for example position 3 with two lines gives index 1.
        return lines.get(Math.min(currentPosition, lines.size() - 1));
    }

    void onClick(View view) {
        switch (view.getId()) {
            case 604963688:
                showAlarm(view, getContext().getString(R.string.station_closed_tip));
                break;
            case 604963687:
                showAlarm(view, getContext().getString(R.string.station_limit_tip));
                break;
            case 604963686:
                showAlarm(view, getContext().getString(R.string.station_collected_tip));
                break;
            default:
                // The header, pager and link rows open the line's station timetable.
                Bundle bundle = new Bundle();
                // With an empty lines list this sends an empty lineNo.
                bundle.putString("lineNo", currentLineNo());
                bundle.putString("stName", stationName);
                Navigator.openLineStationDetail(getContext(), bundle);
                break;
        }
    }

    /**
     * Shows the tip beside the icons and in a popup under the tapped icon; closing the popup
     * hides the tip again.
     */
    private void showAlarm(View anchor, String message) {
        // A second icon tap while a tip is up is ignored, so a second popup cannot stack over the
        // first.
        if (showingAlarm) {
            return;
        }
        showingAlarm = true;
        tvAlarm.setText(message);
        tvAlarm.setVisibility(VISIBLE);
        TextView content = new TextView(getContext());
        content.setText(message);
        content.setTextColor(getResources().getColor(R.color.gray333));
        content.setBackgroundResource(R.drawable.shape_popup_bg);
        content.setPadding(dp(8), dp(6), dp(8), dp(6));
        // The last argument makes the popup focusable, which together with outside touch lets a
        // tap anywhere else close it.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new ArriveTimeHomeDismissListener(this));
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * One line tag per line, the shown one highlighted; tapping a tag moves the pager to it.
     */
    private LinearLayout lineTags(int selected, View.OnClickListener listener) {
        LinearLayout tags = new LinearLayout(getContext());
        tags.setOrientation(HORIZONTAL);
        for (int i = 0; i < lines.size(); i++) {
            TextView tag = new TextView(getContext());
            tag.setText(lines.get(i));
            // The tag holds the line number itself, which the click listeners look up in lines to
            // find the page; for example "2" in ["1", "2", "8"] is page 1.
            tag.setTag(lines.get(i));
            tag.setGravity(Gravity.CENTER);
            tag.setMinWidth(dp(28));
            tag.setPadding(dp(6), dp(2), dp(6), dp(2));
            // Every page draws the full row but highlights only its own index, so with three lines
            // page 1 marks the second tag.
            tag.setTextColor(getResources().getColor(i == selected ? R.color.white : R.color.gray333));
            tag.setBackgroundResource(i == selected ? R.drawable.shape_line_tag_selected : R.drawable.shape_line_tag_normal);
            tag.setOnClickListener(listener);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.rightMargin = dp(6);
            tags.addView(tag, lp);
        }
        return tags;
    }

    private static abstract class PageAdapter extends PagerAdapter {
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are not reused: a destroyed page is removed here and rebuilt from scratch when
            // it comes back into range.
            container.removeView((View) object);
        }
    }

    /**
     * Pages of arrival times, one per StationRunTime.
     */
    public class ArrivalPagerAdapter extends PageAdapter {
        /**
         * Lets the listener classes, which are given only this adapter, reach the outer view.
         */
        final ArriveTimeHomeViewNew3 homeView = ArriveTimeHomeViewNew3.this;
        private final Context context;
        private final List<StationRunTime> runTimes;

        public ArrivalPagerAdapter(Context context, List<StationRunTime> runTimes) {
            this.context = context;
            // The list is kept by reference, not copied; if it changes, the pager has to be told
            // through notifyDataSetChanged.
            this.runTimes = runTimes;
        }

        @Override
        public int getCount() {
            return runTimes.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            StationRunTime runTime = runTimes.get(position);
            LinearLayout page = new LinearLayout(context);
            page.setOrientation(VERTICAL);
            // The tag row goes on top, then the arrival details; the start and end names get
            // separate listeners that carry the same run time.
            page.addView(lineTags(position, new ArrivalTagClickListener(this)));
            ArriveTimeItemView item = new ArriveTimeItemView(context, runTime, stationName);
            item.tvStartName.setOnClickListener(new ArrivalRunTimeClickListener(this, runTime));
            item.tvEndName.setOnClickListener(new ArrivalRunTimeClickListener2(this, runTime));
            page.addView(item);
            // The PagerAdapter contract requires adding the page to the container here and
            // returning it as the key that isViewFromObject checks.
            container.addView(page);
            return page;
        }
    }

    /**
     * Pages of first and last trains, one per StationModel of a station lookup.
     */
    public class LinePagerAdapter extends PageAdapter {
        final ArriveTimeHomeViewNew3 homeView = ArriveTimeHomeViewNew3.this;
        private final Context context;
        private final List<StationModel> models;

        public LinePagerAdapter(Context context, List<StationModel> models) {
            this.context = context;
            // A null list becomes empty, so getCount returns 0 and no page is built, where a null
            // list would otherwise throw.
            this.models = models == null ? new ArrayList<StationModel>() : models;
        }

        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            StationModel model = models.get(position);
            LinearLayout page = new LinearLayout(context);
            page.setOrientation(VERTICAL);
            page.addView(lineTags(position, new LineTagClickListener(this)));
            ArriveTimeItemView item = new ArriveTimeItemView(context, model, stationName);
            item.tvStartName.setOnClickListener(new LineStationClickListener(this, model));
            item.tvEndName.setOnClickListener(new LineStationClickListener2(this, model));
            page.addView(item);
            container.addView(page);
            return page;
        }
    }

    /**
     * A link shown under the pager; a tap opens its url as a web page.
     */
    public static class LinkItem {
        public final String title;
        public final String url;

        public LinkItem(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }
}
