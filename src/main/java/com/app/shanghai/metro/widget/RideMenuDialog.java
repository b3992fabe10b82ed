/*
 * Menu dialog anchored at the top-right of the window that offers several text options. A click on
 * any bound option passes the clicked view to the OnSelectListener given at construction and then
 * dismisses the dialog. The view fields are filled by ButterKnife in onCreate, so they stay null
 * until the dialog is created. The bottom option and its divider are shown or hidden in two steps:
 * setBomGone(boolean) records the choice and setBomGone() applies it.
 */
package com.app.shanghai.metro.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class RideMenuDialog extends Dialog {
    @BindView(R.id.dialog_layout)
    FrameLayout mDialogLayout;
    @BindView(R.id.tv_pause_use)
    TextView mTvPauseUse;
    @BindView(R.id.tv_refresh_code)
    TextView mTvRefreshCode;
    @BindView(R.id.tv_use_help)
    TextView mTvUseHelp;
    @BindView(R.id.v_bom)
    TextView vBom;
    @BindView(R.id.line)
    View line;

    private Display mDisplay;
    private OnSelectListener mOnSelectListener;
    /**
     * Defaults to false, so the bottom option shows unless hidden is requested first.
     */
    private boolean isHide;

    public RideMenuDialog(Context context, OnSelectListener onSelectListener) {
        super(context, R.style.menu_dialog_priority);
        mOnSelectListener = onSelectListener;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_menu_choice);
        // Must follow setContentView, since binding looks views up in the content just set;
        // initView then relies on mDialogLayout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        // Wrap-content both ways so the menu is sized by its items rather than stretched.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mDialogLayout.setLayoutParams(lp);
        // Places the window in the top-right corner instead of the dialog default.
        window.setGravity(Gravity.RIGHT | Gravity.TOP);
    }

    @OnClick({R.id.tv_pause_use, R.id.tv_refresh_code, R.id.tv_use_help, R.id.v_bom, R.id.tv_share_location})
    public void onViewClicked(View view) {
        // A listener must be passed to the constructor, as it is called here without a check; it
        // runs before dismiss, while the dialog is still showing.
        mOnSelectListener.OnSureClick(view);
        this.dismiss();
    }

    /**
     * Applies the flag from setBomGone(boolean): true hides vBom and line, false shows both. Call
     * it only after onCreate, because both views are bound there.
     */
    public void setBomGone() {
        if (isHide) {
            vBom.setVisibility(View.GONE);
            line.setVisibility(View.GONE);

        } else {
            vBom.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only stores the flag; nothing on screen changes until setBomGone() is called.
     */
    public void setBomGone(boolean bomGone) {
        isHide = bomGone;
    }

    public interface OnSelectListener {
        Class sInjector = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void OnSureClick(View v);
    }
}
