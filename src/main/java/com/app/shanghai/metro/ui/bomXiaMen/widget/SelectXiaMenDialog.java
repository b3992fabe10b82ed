/*
 * Bottom-anchored dialog for choosing a station in two steps: the first wheel lists LineItems, and
 * picking one refills the second wheel with that line's SiteItems. ButterKnife binds the views and
 * buttons in onCreate. Confirming turns the selected SiteItem back into a SiteInfoBean and passes
 * it to the registered OnStationChoiceListener before closing. The line list comes from the
 * constructor and is read when the wheels are set up.
 */
package com.app.shanghai.metro.ui.bomXiaMen.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.ui.bomXiaMen.model.LineItem;
import com.app.shanghai.metro.ui.bomXiaMen.model.SiteItem;
import com.quavevo.xmbrtlib.bean.SiteInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SelectXiaMenDialog extends Dialog {
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.wp1)
    WheelPicker wp1;
    @BindView(R.id.wp2)
    WheelPicker wp2;


    /**
     * Same list instance the caller passed in; setupWheels reads it during onCreate.
     */
    private List<LineItem> lines;
    /**
     * Set via setmOnStationChoiceListener; if still null on confirm, the NullPointerException is
     * caught and the dialog simply closes.
     */
    private SelectXiaMenDialog.OnStationChoiceListener stationChoiceListener;

    public SelectXiaMenDialog(Context context, List<LineItem> lines) {
        super(context, R.style.dialog_nomoal);
        this.lines = lines;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_xia_men);
        // Binding must follow setContentView so the ids resolve; the wheel and button fields are
        // null before this.
        ButterKnife.bind(this);

        //窗口宽度铺满, 停靠底部
        Window win = this.getWindow();
        // Full-width, content-high window docked at the bottom gives a sheet-style picker.
        win.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        win.setGravity(Gravity.BOTTOM);

        setupWheels();
    }

    private void setupWheels() {
        // With a null or empty list nothing is configured and no selection listener is attached,
        // so confirm finds no station.
        if (lines != null && lines.size() > 0) {
            wp1.setVisibleItemCount(5);
            wp1.setAtmospheric(true);
            wp1.setItemTextSize((int) getContext().getResources().getDimension(R.dimen.social_item_list_size_name));
            wp1.setItemSpace(DensityUtil.dp2px(getContext(), 5.0F));
            wp1.setItemTextColor(getContext().getResources().getColor(R.color.font_gray_8));
            wp1.setSelectedItemTextColor(getContext().getResources().getColor(R.color.font_gray_3));
            wp1.setData(lines);
            wp1.setSelectedItemPosition(0);

            wp2.setVisibleItemCount(5);
            wp2.setAtmospheric(true);
            wp2.setItemTextSize((int) getContext().getResources().getDimension(R.dimen.social_item_list_size_name));
            wp2.setItemSpace(DensityUtil.dp2px(getContext(), 5.0F));
            wp2.setItemTextColor(getContext().getResources().getColor(R.color.font_gray_8));
            wp2.setSelectedItemTextColor(getContext().getResources().getColor(R.color.font_gray_3));
            // Starts empty; showSitesOf fills it with the first line's sites below, and the
            // listener refills it whenever wp1 changes.
            wp2.setData(new ArrayList<>());
            wp2.setSelectedItemPosition(0);
            // Example: with lines [A, B], the dialog opens on A's stations; scrolling wp1 to B
            // calls showSitesOf(B) through WheelItemSelectedListener.
            wp1.setOnItemSelectedListener(new WheelItemSelectedListener(this));
            showSitesOf(lines.get(0));
        }
    }

    /**
     * Replaces the station wheel's data with this line's sites; a line with no sites leaves wp2
     * empty.
     */
    public void showSitesOf(LineItem item) {
        wp2.setData(item.getSites());
    }


    @OnClick({R.id.btn_cancel, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_sure:
                try {
                    // Reads the item at wp2's current position; on an empty wheel the index is out
                    // of range and the exception is caught below.
                    SiteItem site = (SiteItem) wp2.getData().get(wp2.getCurrentItemPosition());
                    // Rebuilds the library's SiteInfoBean from the picked item's id and name, the
                    // type the listener expects.
                    SiteInfoBean siteChosen = new SiteInfoBean(site.getSiteId(), site.getSiteName());
                    stationChoiceListener.onStationChosen(siteChosen);
                } catch (Exception e) {
                }
                // Runs whether or not the callback succeeded, since the empty catch falls through
                // to it.
                dismiss();
                break;
        }
    }

    public void setmOnStationChoiceListener(OnStationChoiceListener mOnStationChoiceListener) {
        this.stationChoiceListener = mOnStationChoiceListener;
    }

    public interface OnStationChoiceListener {
        /**
         * Boolean.TRUE.booleanValue() is true, so this constant is always String.class.
         */
        Class VERIFY_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onStationChosen(SiteInfoBean site);
    }

}
