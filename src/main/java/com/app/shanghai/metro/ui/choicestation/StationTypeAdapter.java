/*
 * Lists lines so the user can pick one, and highlights the row at selectedPosition: orange text on
 * white for it, gray text on the window color for the others. setSelectedPosition moves the
 * highlight by notifying only the old and the new row.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.metro.output.Line;
import com.app.shanghai.metro.utils.AppLanguageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 选择站点界面控制选择线路的Adapter
 */
public class StationTypeAdapter extends BaseQuickAdapter<Line,BaseViewHolder> {

    //默认选择第一条线
    private int selectedPosition = 0;

    public StationTypeAdapter(ArrayList<Line> lineArrayList){
        // The layout is named through the app's R in full, because the imported R is the
        // library's.
        super(com.app.shanghai.metro.R.layout.rcv_type_item,lineArrayList);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Line line) {
        bindLine(baseViewHolder,line);
    }

    public void setSelectedPosition(int position){
        int oldPosition = selectedPosition;
        selectedPosition = -1;
        // Only the old and new rows change look, so notifying just these two is enough. Example:
        // with 0 selected, calling this with 3 rebinds rows 0 and 3.
        notifyItemChanged(oldPosition);
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    protected void bindLine(BaseViewHolder helper, Line item) {

        //判断语言是否为中文
        if(AppLanguageUtils.getCurrentLanguage().equals("zh")){
            // Only an exact "zh" shows lineNameShort; any other language shows lineNameEn.
            helper.setText(com.app.shanghai.metro.R.id.tv_line,item.lineNameShort);
        }else {
            helper.setText(com.app.shanghai.metro.R.id.tv_line, item.lineNameEn);
        }

        //选中项高亮
        if(helper.getAdapterPosition()==selectedPosition){
            // The colors mix the app's R (orange) with the imported library R (bg_white,
            // font_gray_3, bg_window).
            helper.setTextColor(com.app.shanghai.metro.R.id.tv_line,mContext.getResources().getColor(com.app.shanghai.metro.R.color.orange));
            helper.setBackgroundColor(com.app.shanghai.metro.R.id.tv_line,mContext.getResources().getColor(R.color.bg_white));
        }else{
            helper.setTextColor(com.app.shanghai.metro.R.id.tv_line,mContext.getResources().getColor(R.color.font_gray_3));
            helper.setBackgroundColor(com.app.shanghai.metro.R.id.tv_line,mContext.getResources().getColor(R.color.bg_window));
        }
    }
}
