/*
 * Station adapter that shows each station's Chinese name, a letter header on the first row of each
 * firstLetter group, and a colored label for every line the station serves. A row starts a group
 * when the first row found for its section is the row itself. The only constructor is protected
 * and passes layout id 0 with no list, so instances come from a subclass or from this package.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;

/**
 * 站点列表适配器
 */
@Deprecated
public class StationListAdapter2 extends BaseQuickAdapter<Station, BaseViewHolder> implements SectionIndexer {


    @Override
    protected void convert(BaseViewHolder helper, Station item) {
        bindStation(helper, item);
    }

    protected void bindStation(BaseViewHolder helper, Station item) {
        // The Chinese name is always shown here; this adapter has no language switch.
        helper.setText(R.id.tv_station, item.stName);
        // Example: rows with firstLetter A, A, B give sections 65, 65, 66.
        // getPositionForSection(65) is 0, so only row 0 shows "A" and row 2 shows "B". Each bind
        // rescans from the top.
        int section = getSectionForPosition(helper.getLayoutPosition());
        if (helper.getLayoutPosition() == getPositionForSection(section)) {//首行显示首字母
            helper.setText(R.id.tv_letter, item.firstLetter);
            helper.setVisible(R.id.tv_letter, true);
            // The divider is hidden on header rows, where the letter takes its place.
            helper.setVisible(R.id.v_letter_divider, false);
            // The "#" group is labeled with the hot_stations string instead of the symbol; the
            // plain letter set just above is overwritten.
            if (TextUtils.equals("#",item.firstLetter)){
                helper.setText(R.id.tv_letter,R.string.hot_stations);
            }
        } else {
            helper.setVisible(R.id.v_letter_divider, true);
            helper.setVisible(R.id.tv_letter,false);
        }
        LinearLayout lines = helper.getView(R.id.llt_lines_container);
        addLineLabels(lines, item.lines);
        // Registers the whole row as a child-click target, so its taps arrive through the
        // adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.rly_item);
    }

    @Override
    public Object[] getSections() {
        // No labels are returned; sections are character codes, as in the methods below.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan that upper-cases each firstLetter before comparing; returns -1 when no row
        // matches. An empty firstLetter throws.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).firstLetter;
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        return  mData.get(position).firstLetter.charAt(0);
    }

    /**
     * 添加线路标签
     */
    private void addLineLabels(LinearLayout container,String lines){

        // Clearing first stops a recycled row from keeping the labels of its earlier station.
        container.removeAllViews();
        if(!TextUtils.isEmpty(lines)) {
            //用，将多线路分割成单线路
            String[] lineArray = lines.split(",");
            //排个序吧
            Arrays.sort(lineArray);
            for (int i = 0; i < lineArray.length; i++) {
                // The tag is inflated with a null parent, so its XML root layout params are
                // dropped; the params set below replace them.
                View lineTagView = LayoutInflater.from(mContext).
                        inflate(R.layout.line_tag, null);
                TextView mTvLineName = (TextView) lineTagView.findViewById(R.id.tv_line_name);
                // getLineColor gives a color resource id. It is resolved both for the border and
                // for the text, so the two match.
                int color = ResourceUtils.getLineColor(lineArray[i]);
                mTvLineName.setBackgroundDrawable(createLineBackground(color));

                mTvLineName.setTextColor(
                        mContext.getResources().getColor(color));

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A 20-pixel left margin, counted in raw pixels, separates the labels and also
                // precedes the first one.
                layoutParams.setMargins(20, 0, 0, 0);
                lineTagView.setLayoutParams(layoutParams);
                String lineName = ResourceUtils.getLineName(lineArray[i]);
                mTvLineName.setText(lineName);
                container.addView(lineTagView);
            }
        }
    }

    /**
     * 创建线路标志的背景
     * @param color 线路颜色资源
     * @return 白底、线路颜色描边的圆角背景
     */
    public GradientDrawable createLineBackground(int color) {
        // Builds a new drawable for each label, so no two labels share drawable state: a white
        // fill, a 10-pixel corner radius and a 2-pixel stroke.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor("#ffffff"));
        gd.setCornerRadius(10);
        gd.setStroke(2, mContext.getResources().getColor(color));
        return gd;
    }

    protected StationListAdapter2() {
        // Layout id 0 and no data list are passed to BaseQuickAdapter.
        super(0);
    }

}
