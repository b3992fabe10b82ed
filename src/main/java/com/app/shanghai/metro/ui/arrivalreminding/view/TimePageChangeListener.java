/*
 * Keeps the arrival view in step with page swipes. Each selected index becomes currentIndex and
 * its detail is bound. The line string returned by bindDetail is passed to the line listener when
 * a listener is set and the string is non-empty.
 */
package com.app.shanghai.metro.ui.arrivalreminding.view;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.app.shanghai.metro.output.DetailModel;

class TimePageChangeListener implements ViewPager.OnPageChangeListener {
    final ArrivalTimeView timeView;
    TimePageChangeListener(ArrivalTimeView view) {
        timeView = view;
    }
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }
    @Override
    public void onPageSelected(int i) {
        try {
            // currentIndex is stored before the size check, so ArrivalDataObserver binds this same
            // page on the next completion.
            timeView.currentIndex = i;
            if (timeView.detailList.size() > i) {
                DetailModel model = timeView.detailList.get(i);
                String smallLine = timeView.bindDetail(model);
                if (timeView.lineListener != null && !TextUtils.isEmpty(smallLine)) {
                    timeView.lineListener.onTrainSelected(smallLine);
                }
            }
        } catch (Exception e) {

        }
    }
    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
