/*
 * Toggles a metro line when its row in the line-selection dialog is tapped. It updates the row's
 * check mark, background and text color directly, and keeps the dialog's selectedLines list in
 * step with each Line's isSelected flag, allowing at most three selected lines.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Line;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Iterator;

class LineItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final LossLineSelectDialog owner;

    LineItemClickListener(LossLineSelectDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The Line is taken from the adapter data by position and its isSelected flag is changed
        // in place, so LossLineAdapter shows the same state when the row is rebound.
        Line line = (Line) adapter.getData().get(position);
        ImageView checkView = (ImageView) view.findViewById(R.id.iv_check);
        TextView nameView =  (TextView) view.findViewById(R.id.tv_line_name);;
        if(line.isSelected){
            // 取消选中
            checkView.setVisibility(View.GONE);
            line.isSelected = false;
            // 更新背景
            nameView.setBackgroundResource(R.drawable.bg_line_name);
            // 更新text color
             nameView.setTextColor(owner.context.getResources().getColor(R.color.black));


            //在以选中的线路中移除该线路
            Iterator<Line> i = owner.selectedLines.iterator();
            while (i.hasNext()){
                Line l = i.next();
                // Removal compares references, so it drops only the very Line object that was
                // added below, including any repeated copies of it.
                if(l == line){
                    i.remove();
                }
            }
        }else{
            //当前线路未被选择且 选中线路少于3条
            if(owner.selectedLines.size() < 3){
                checkView.setVisibility(View.VISIBLE);
                line.isSelected = true;
                nameView.setBackgroundResource(R.drawable.bg_station_line_pressed);
                nameView.setTextColor(owner.context.getResources().getColor(R.color.white));
                owner.selectedLines.add(line);
            }
        }
    }
}
