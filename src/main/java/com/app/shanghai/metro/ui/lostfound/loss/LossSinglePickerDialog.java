/*
 * Full-width dialog with a wheel picker over a list of CodeBean items. Confirming hands the item
 * under the wheel to the listener given at construction. onCreate binds the views through
 * ButterKnife before setting up the wheel, so the bound fields exist by the time setupWheelPicker
 * and setTitle use them.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.util.DensityUtil;

import java.util.ArrayList;

public class LossSinglePickerDialog<CodeBean> extends Dialog {
    private Context context;
    /**
     * Wheel positions match indexes in this list, which onViewClicked relies on.
     */
    private ArrayList<com.app.shanghai.metro.bean.CodeBean> codeBeans;
    @BindView(com.app.shanghai.metro.R.id.wheel_pick)
    WheelPicker mWheelPick;
    private OnPickListener listener;
    @BindView(com.app.shanghai.metro.R.id.tv_single_pick_title)
    TextView tvSinglePickTitle;

    public interface OnPickListener {
        Class HACKBYTE_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onPicked(com.app.shanghai.metro.bean.CodeBean codeBean);
    }

    public LossSinglePickerDialog(Context context, ArrayList<com.app.shanghai.metro.bean.CodeBean> codeBeans, OnPickListener listener) {
        super(context, 604831881);
        this.context = context;
        this.codeBeans = codeBeans;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(604242105);
        // Must run after setContentView, since it looks up the annotated views in the content just
        // set.
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        // -1 by -2 means match the screen width and wrap the content height.
        dialogWindow.setLayout(-1, -2);
        dialogWindow.setGravity(80);
        setupWheelPicker();
    }

    private void setupWheelPicker() {
        // Five rows are visible, with the selected row drawn in a different colour; the first item
        // starts selected.
        this.mWheelPick.setVisibleItemCount(5);
        this.mWheelPick.setAtmospheric(true);
        this.mWheelPick.setItemTextSize((int) getContext().getResources().getDimension(604766369));
        this.mWheelPick.setItemSpace(DensityUtil.dp2px(getContext(), 5.0f));
        this.mWheelPick.setItemTextColor(getContext().getResources().getColor(R.color.font_gray_8));
        this.mWheelPick.setSelectedItemTextColor(getContext().getResources().getColor(R.color.font_gray_3));
        this.mWheelPick.setData(this.codeBeans);
        this.mWheelPick.setSelectedItemPosition(0);
        this.mWheelPick.setOnItemSelectedListener(PickerSelectionListener.instance());
    }

    // The selection is read when the confirm button is clicked, so nothing happens here
    static void onWheelItemSelected(WheelPicker picker, Object data, int position) {
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.app.shanghai.metro.R.id.cancel:
                dismiss();
                return;
            case com.app.shanghai.metro.R.id.confirm:
                // Requires a non-null listener and a non-empty codeBeans list, since the wheel
                // position is used directly as an index.
                this.listener.onPicked(this.codeBeans.get(this.mWheelPick.getCurrentItemPosition()));
                dismiss();
                return;
            default:
                return;
        }
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        super.setTitle(title);
        // Call setTitle only after onCreate has bound tvSinglePickTitle.
        this.tvSinglePickTitle.setText(title);
    }
}
