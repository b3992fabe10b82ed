/*
 * Binds each Line of the line-selection dialog to a row, using the owning LossLineSelectDialog's
 * context to look up text colors.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Line;
import com.app.shanghai.metro.utils.AppLanguageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

class LossLineAdapter extends BaseQuickAdapter<Line, BaseViewHolder> {

    final LossLineSelectDialog owner;
    LossLineAdapter(LossLineSelectDialog dialog, int layoutResId) {
        super(layoutResId);
        owner = dialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, Line item) {
        bindItem(helper,item);
    }

    protected void bindItem(BaseViewHolder holder, Line item) {
        String name = item.lineNameEn;
        // The short line name is shown only when the current language is "zh"; every other
        // language shows lineNameEn.
        if (AppLanguageUtils.getCurrentLanguage().equals("zh")) {
            name =item.lineNameShort;
        }
        // The row follows item.isSelected: selected rows show the check icon, the fixed background
        // id given here and white text, while others use bg_line_name and black text, as
        // LineItemClickListener sets on tap.
        holder.setText(R.id.tv_line_name,name)
            .setVisible(R.id.iv_check,item.isSelected)
            .setBackgroundRes(R.id.tv_line_name, item.isSelected ? 605028597 : R.drawable.bg_line_name)
            .setTextColor(R.id.tv_line_name, item.isSelected? owner.context.getResources().getColor(R.color.white):owner.context.getResources().getColor(R.color.black));
    }
}
