/*
 * Tag-click listener for a TagListView that passes the clicked TextView and its LabelTag straight
 * to activity.onTagClick. It is built only through create and keeps the activity referenced while
 * registered.
 */
package com.app.shanghai.metro.ui.search;

import android.widget.TextView;

import com.app.shanghai.library.widget.tag.LabelTag;
import com.app.shanghai.library.widget.tag.TagListView;

final class SearchTagClickListener implements TagListView.OnTagClickListener {
    private final SearchStationActivity activity;
    private SearchTagClickListener(SearchStationActivity activity) {
        this.activity = activity;
    }
    @Override public void onTagClick(TextView textView, LabelTag tag) {
        activity.onTagClick(textView, tag);
    }
    public static TagListView.OnTagClickListener create(SearchStationActivity activity) {
        return new SearchTagClickListener(activity);
    }
}
