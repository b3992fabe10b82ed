/*
 * Passes a SlidingTabStrip tab choice to InfoListAct.selectInfoType, which resets paging and loads
 * page 1 of that type; instances come only from create.
 */
package com.app.shanghai.metro.ui.infolist;

import com.app.shanghai.metro.widget.SlidingTabStrip;

final class InfoTabChoiceListener implements SlidingTabStrip.OnTabListener {
    private final InfoListAct activity;

    private InfoTabChoiceListener(InfoListAct activity) {
        this.activity = activity;
    }

    public static SlidingTabStrip.OnTabListener create(InfoListAct activity) {
        return new InfoTabChoiceListener(activity);
    }

    @Override
    public void onTabChoice(int position) {
        activity.selectInfoType(position);
    }
}
