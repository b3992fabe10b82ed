/*
 * Shows a centered confirmation dialog whose two tip lines name a city chosen by the code string,
 * with a confirm or cancel wording chosen by isOpen. The constructor stores code, isOpen and the
 * listener and reads the default display. onCreate inflates the layout, lets ButterKnife fill the
 * bound views and wire both buttons to onViewClicked, then initView sizes the panel and fills the
 * texts. Commit calls the listener's OnSureClick before dismissing; cancel only dismisses.
 */
package com.app.shanghai.metro.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.utils.StringUtils;

public class SwitchCityDialog extends Dialog {

    /**
     * Filled by SwitchCityDialog_ViewBinding during ButterKnife.bind, together with the two tip
     * fields below; they are null before onCreate and again after unbind.
     */
    @BindView(R.id.mDialogLayout)
    LinearLayout mDialogLayout;
    @BindView(R.id.tv_tips_1)
    TextView tvTips1;
    @BindView(R.id.tv_tips_2)
    TextView tvTips2;

    /**
     * Used only to size the panel in initView as a share of the screen width.
     */
    private final Display mDisplay;
    private OnSelectListener mOnSelectListener;
    /**
     * Selects which city name the tips use; any value other than the three matched in initView
     * leaves both tips as the layout defines them.
     */
    private String code;
    /**
     * Chooses the action word in the second tip: the comfirmation string when true, the cancel
     * string when false.
     */
    private boolean isOpen;

    public SwitchCityDialog(Context context, String code, boolean isOpen, OnSelectListener onSelectListener) {
        super(context, R.style.dialog);
        mOnSelectListener = onSelectListener;
        this.code = code;
        this.isOpen = isOpen;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = wm.getDefaultDisplay();
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it,
        // and initView must follow bind because it uses those fields.
        setContentView(R.layout.dialog_switch_city);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Only stores the values; the tips are built in initView, which runs from onCreate, so this
     * method by itself changes no text already on screen.
     */
    public void update(String code, boolean isOpen) {
        this.code = code;
        this.isOpen = isOpen;
    }

    private void initView() {
        Window window = this.getWindow();
        // The panel gets 85% of the display width, truncated to whole pixels: on a 1080 px wide
        // display that is 918 px, while the height follows the content.
        FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams((int) (mDisplay.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialogLayout.setLayoutParams(ll);
        window.setGravity(Gravity.CENTER);

        // Each branch formats dialog_tips_1 with the city name, and dialog_tips_2 with the action
        // word then the city name; for example, code "0574" with isOpen false puts cancel and
        // main_menu_ningbo into dialog_tips_2.
        if (StringUtils.equals(code, "0571")) {
            tvTips1.setText(String.format(getContext().getString(R.string.dialog_tips_1), getContext().getString(R.string.main_menu_hangzhou)));
            if (isOpen) {
                tvTips2.setText(String.format(getContext().getString(R.string.dialog_tips_2), getContext().getString(R.string.comfirmation), getContext().getString(R.string.main_menu_hangzhou)));
            } else {
                tvTips2.setText(String.format(getContext().getString(R.string.dialog_tips_2), getContext().getString(R.string.cancel), getContext().getString(R.string.main_menu_hangzhou)));
            }
        } else if (StringUtils.equals(code, "0574")) {
            tvTips1.setText(String.format(getContext().getString(R.string.dialog_tips_1), getContext().getString(R.string.main_menu_ningbo)));
            if (isOpen) {
                tvTips2.setText(String.format(getContext().getString(R.string.dialog_tips_2), getContext().getString(R.string.comfirmation), getContext().getString(R.string.main_menu_ningbo)));
            } else {
                tvTips2.setText(String.format(getContext().getString(R.string.dialog_tips_2), getContext().getString(R.string.cancel), getContext().getString(R.string.main_menu_ningbo)));
            }
        } else if (StringUtils.equals(code, "021")) {
            tvTips1.setText(String.format(getContext().getString(R.string.dialog_tips_1), getContext().getString(R.string.shanghai)));
            if (isOpen) {
                tvTips2.setText(String.format(getContext().getString(R.string.dialog_tips_2), getContext().getString(R.string.comfirmation), getContext().getString(R.string.shanghai)));
            } else {
                tvTips2.setText(String.format(getContext().getString(R.string.dialog_tips_2), getContext().getString(R.string.cancel), getContext().getString(R.string.shanghai)));
            }
        }
    }


    /**
     * Shared by both buttons; the id of the clicked view decides the action.
     */
    @OnClick({R.id.tv_commit, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_commit:
                // With no listener, commit just dismisses, the same as cancel.
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnSureClick();
                }
                dismiss();
                break;
        }
    }

    public interface OnSelectListener {
        Class sInjector = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void OnSureClick();
    }
}
