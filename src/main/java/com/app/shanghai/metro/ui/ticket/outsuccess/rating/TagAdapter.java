/*
 * Shows each TravelScoreTag as a check box in the score grid and mirrors check changes into the
 * dialog's selectedTags, holding at most five tags. Each bind sets the box unchecked, so boxes
 * show unchecked whenever the list is replaced or a row is redrawn.
 */
package com.app.shanghai.metro.ui.ticket.outsuccess.rating;

import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.TravelScoreTag;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class TagAdapter extends BaseQuickAdapter<TravelScoreTag, BaseViewHolder> {
    final ScoreDialog dialog;

    TagAdapter(ScoreDialog dialog, int layoutResId, List data) {
        super(layoutResId, data);
        this.dialog = dialog;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, TravelScoreTag item) {
        bindTag(helper, item);
    }

    protected void bindTag(BaseViewHolder helper, TravelScoreTag item) {
        helper.setText(R.id.tag, item.flag);
        CheckBox tag = helper.getView(R.id.tag);
        tag.setChecked(false);
        // Replaces the listener left from any earlier bind of this recycled view, so the box
        // reports changes for the item bound now.
        tag.setOnCheckedChangeListener((buttonView, isChecked) -> onTagChecked(item, buttonView, isChecked));
    }

    void onTagChecked(TravelScoreTag item, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // With five tags already held a sixth tick is undone at once; that setChecked(false)
            // calls back here with isChecked false, and remove then finds nothing, since this item
            // was never added.
            if (dialog.selectedTags.size() > 4) {
                buttonView.setChecked(false);
            } else {
                dialog.selectedTags.add(item);
            }

        } else {
            dialog.selectedTags.remove(item);
        }
    }
}
