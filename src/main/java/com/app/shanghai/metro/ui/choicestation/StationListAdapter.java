/*
 * Renders stations in a RecyclerView. Each row shows the name in Chinese or English according to
 * the app language, a divider on every row except the first, and one icon for each line the
 * station serves other than currentLine. The adapter also implements SectionIndexer over each
 * station's firstLetter, so a letter can be mapped to the first matching row. The two setters only
 * change fields, so rows already drawn keep their look until they are bound again.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.utils.AppLanguageUtils;
import com.app.shanghai.metro.utils.ResourceUtils;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

public class StationListAdapter extends BaseQuickAdapter<Station,BaseViewHolder>
        implements SectionIndexer {

    /**
     * This line's icon is skipped in every row. A null value skips nothing, because
     * TextUtils.equals(null, x) is false for any non-null x.
     */
    private String currentLine;
    private boolean useLargePadding = true;
    //记录当前语言
    private String language = "";

    public StationListAdapter (ArrayList<Station> stationArrayList){
        super(R.layout.rcv_station_item,stationArrayList);
        language = SharePreferenceUtils.getString("language");
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    //传递当前线路，用来过滤
    public void setCurrentLine(String currentLine) {
        this.currentLine = currentLine;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Station station) {
        bindStation(baseViewHolder , station);
    }

    protected void bindStation(BaseViewHolder helper, Station item) {

        //判断语言是否为中文
        if(AppLanguageUtils.getCurrentLanguage().equals("zh")){
            // This branch runs only when the language is exactly "zh". Any other value shows
            // stNameEn.
            helper.setText(R.id.tv_station,item.stName);
        }else {
            helper.setText(R.id.tv_station, item.stNameEn);
        }

        //去除了首字母的显示
        helper.setVisible(R.id.tv_letter,false);
        //分割线，仅首行隐藏
        if(helper.getLayoutPosition()==0)
            helper.setVisible(R.id.v_letter_divider,false);
        else helper.setVisible(R.id.v_letter_divider,true);

        LinearLayout lines = helper.getView(R.id.llt_lines_container);
        addLineIcons(lines,item.lines);

    }

    private void addLineIcons(LinearLayout container,String lines){
        // Clearing first stops a recycled row from keeping icons added for the station it showed
        // before.
        container.removeAllViews();
        if(!TextUtils.isEmpty(lines)) {
            //用，将多线路分割成单线路
            String[] lineArray = lines.split(",");
            //排个序吧
            Arrays.sort(lineArray);
            // Example: lines "3,1,10" sort as text to 1, 10, 3, so icons appear in text order
            // rather than number order. With currentLine "01", the "1" icon is skipped through the
            // "0"+ comparison.
            for (int i = 0; i < lineArray.length; i++) {
                //站点所属线路与currentLine正好吻合则略过
                if(TextUtils.equals(currentLine,lineArray[i])||TextUtils.equals(currentLine,"0"+lineArray[i])){
                    continue;
                }
                ImageView imageView = new ImageView(mContext);
                imageView.setImageResource(ResourceUtils.getLineNumIcon(lineArray[i]));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The margins are raw pixels, while the padding below is converted from dp.
                lp.setMargins(10, 5, 10, 5);
                // The container's right padding is 15 dp by default, or 1 dp after
                // setUseLargePadding(false). It is set only when at least one icon is added.
                if (useLargePadding) {
                    container.setPadding(0, 0, DensityUtil.dp2px(mContext, 15.0F), 0);
                } else {
                    container.setPadding(0, 0, DensityUtil.dp2px(mContext, 1.0F), 0);
                }
                imageView.setLayoutParams(lp);
                container.addView(imageView);
            }
        }
    }



    /**
     * The new value takes effect only as each row is bound again.
     */
    public void setUseLargePadding(boolean useLargePadding) {
        this.useLargePadding = useLargePadding;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // sectionIndex is compared as a character code. getPositionForSection('B') returns the
        // first row whose firstLetter starts with B or b, or -1 if none does. The scan is linear,
        // and an empty or null firstLetter throws.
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
        // Returns the first character as stored, without upper-casing, as its code: "B" gives 66.
        return mData.get(position).firstLetter.charAt(0);
    }


}
