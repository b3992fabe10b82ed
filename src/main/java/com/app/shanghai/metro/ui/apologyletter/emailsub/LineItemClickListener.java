/*
 * Toggles one line's selection when a row of the line-picker grid is tapped. It flips the Line's
 * isSelected flag and restyles that row's check icon and name directly, with no adapter rebind.
 * After each tap it works out whether every line is now selected and hands that to the dialog.
 * When all are, the select-all toggle turns on and every per-line flag is cleared, so the toggle
 * alone stands for all lines.
 */
package com.app.shanghai.metro.ui.apologyletter.emailsub;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Line;
import com.chad.library.adapter.base.BaseQuickAdapter;

class LineItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final LineSelectDialog dialog;

    LineItemClickListener(LineSelectDialog dialog) {
        this.dialog = dialog;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        Line item = (Line) adapter.getData().get(position);
        // The tapped view is the row itself, so these children belong to this row only; the
        // drawables and colours set below must match LineSelectAdapter.bindLine, or a later rebind
        // will change how the row looks.
        ImageView check = (ImageView) view.findViewById(R.id.iv_check);
        TextView name = (TextView) view.findViewById(R.id.tv_line_name);
        if (item.isSelected) {
            check.setVisibility(View.GONE);
            item.isSelected = false;
            name.setBackgroundResource(R.drawable.bg_normal);
            name.setTextColor(dialog.context.getResources().getColor(R.color.tv_normal));
        } else {
            check.setVisibility(View.VISIBLE);
            item.isSelected = true;
            name.setBackgroundResource(R.drawable.bg_selected);
            name.setTextColor(dialog.context.getResources().getColor(R.color.tv_selected));
        }
        // Example with three lines where two are flagged: tapping the third makes isAllSelected
        // true, so updateToggleState shows the toggle as on and clears all three flags, and the
        // grid redraws with no row marked.
        dialog.selectAll = dialog.isAllSelected();
        dialog.updateToggleState();

        if (dialog.selectAll) {
            dialog.clearSelection();
        }
    }
}
