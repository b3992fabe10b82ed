/*
 * Binds each Line into a grid row, showing its short name and, from isSelected, the check icon,
 * background and text colour. LineItemClickListener restyles tapped rows itself with the same
 * resources, while any rebind after the dialog changes flags redraws every row from the flags
 * through bindLine.
 */
package com.app.shanghai.metro.ui.apologyletter.emailsub;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Line;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

class LineSelectAdapter extends BaseQuickAdapter<Line, BaseViewHolder> {

    final LineSelectDialog dialog;

    LineSelectAdapter(LineSelectDialog dialog, int item_line_select) {
        super(item_line_select);
        this.dialog = dialog;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final Line item) {

        bindLine(helper, item);
    }

    /**
     * Colours come from the dialog's context, so the dialog must be constructed before any row
     * binds.
     */
    protected void bindLine(BaseViewHolder helper, final Line item) {
        helper.setText(R.id.tv_line_name, item.lineNameShort)
            .setVisible(R.id.iv_check, item.isSelected)
            .setBackgroundRes(R.id.tv_line_name, item.isSelected ? R.drawable.bg_selected : R.drawable.bg_normal)
            .setTextColor(R.id.tv_line_name, item.isSelected ? dialog.context.getResources().getColor(R.color.tv_selected) : dialog.context.getResources().getColor(R.color.tv_normal));
    }

}
