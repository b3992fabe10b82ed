/*
 * Bottom dialog that lets the user pick one route from a list of strings on a wheel picker and
 * reports the chosen index to a listener. onCreate sets the layout, binds views with ButterKnife,
 * stretches the window to full width at the bottom, and only then fills the wheel, because
 * weelPaySet is null until binding. The cancel view dismisses the dialog; the confirm view reports
 * the wheel's current position and then dismisses.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.util.DensityUtil;

import java.util.List;

public class RecommendDiaolog extends Dialog {


    @BindView(604963550)
    WheelPicker weelPaySet;

    private List<String> items;
    private OnRouteSelectedListener listener;

    public RecommendDiaolog(Context context, List<String> items, OnRouteSelectedListener listener) {
        // The second argument is a theme resource id passed to Dialog.
        super(context, 604831881);
        this.listener = listener;
        this.items = items;
        // 永不执行，仅保留对 ClassVerifier 的引用
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(604242096);
        ButterKnife.bind(this);

        Window window = getWindow();
        // Full width and content height, anchored to the bottom edge of the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        initWheelPicker();
    }

    private void initWheelPicker() {
        //设置显示item数量

        weelPaySet.setVisibleItemCount(4);
        //设置空气感效果
        weelPaySet.setAtmospheric(true);
        //设置item文字大小
        weelPaySet.setItemTextSize((int) getContext().getResources().getDimension(604766369));
        //设置item之间的间距
        weelPaySet.setItemSpace(DensityUtil.dp2px(getContext(), 5.0F));
        weelPaySet.setItemTextColor(getContext().getResources().getColor(R.color.font_gray_8));
        weelPaySet.setSelectedItemTextColor(getContext().getResources().getColor(R.color.font_gray_3));

        weelPaySet.setData(items);
    }

    @OnClick({604963517, 604963518})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 604963517:
                dismiss();
                break;
            case 604963518:
                // The position is an index into the items list given to the constructor; the
                // listener receives the index, not the string.
                int currentItemPosition = weelPaySet.getCurrentItemPosition();
                listener.onRouteSelected(currentItemPosition);
                dismiss();
                break;
        }
    }

    public interface OnRouteSelectedListener {
        // 类校验占位，保留对 ClassVerifier 的引用
        Class VERIFY_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * Receives the wheel's current item position when the confirm view is clicked.
         */
        void onRouteSelected(int position);
    }
}
