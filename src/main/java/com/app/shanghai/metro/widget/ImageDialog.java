/*
 * Shows a centered dialog with one message and an optional cancel button. The constructor stores
 * the message, the cancel flag and the listener, and reads the default display. onCreate then sets
 * the layout, binds views through ButterKnife and calls initView, which sizes the card and applies
 * the text and the cancel flag. Clicks on the two buttons reach onViewClicked: cancel just
 * dismisses, while sure notifies the listener and then dismisses.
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

/**
 * Text:自定义Dialog
 *
 */
public class ImageDialog extends Dialog {

    private String mTitle, mMsg;
    private boolean mShowCancel;
    private final Display mDisplay;
    private OnSelectListener mOnSelectListener;
    @BindView(604963513)
    LinearLayout mDialogLayout;
    @BindView(604963537)
    TextView mTvCaseReturnInfo;
    @BindView(604963311)
    TextView mTvCancel;
    @BindView(604963516)
    View mSpaceLine;//划线
    @BindView(604962938)
    TextView mTvSure;

    public ImageDialog(Context context, String msg, boolean showCancel, OnSelectListener onSelectListener) {
        super(context, 604831881);
        this.mOnSelectListener = onSelectListener;
        this.mMsg = msg;
        this.mShowCancel = showCancel;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Captured here because initView needs the width, and initView runs only after onCreate
        // has inflated the layout.
        mDisplay = windowManager.getDefaultDisplay();
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(604242089);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        // Width is 85% of the display width, truncated to int, so a 1080-pixel display gives 918
        // pixels; height wraps the content.
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (mDisplay.getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT);
        mDialogLayout.setLayoutParams(layoutParams);
        window.setGravity(Gravity.CENTER);
        mTvCaseReturnInfo.setText(mMsg);
        // The divider and the cancel button are always shown or hidden together.
        if (mShowCancel) {
            mTvCancel.setVisibility(View.VISIBLE);
            mSpaceLine.setVisibility(View.VISIBLE);
        } else {
            mTvCancel.setVisibility(View.GONE);
            mSpaceLine.setVisibility(View.GONE);
        }
    }

    @OnClick({604962938, 604963311})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 604963311:
                dismiss();
                break;
            case 604962938:
                // With no listener, sure does nothing at all, not even dismiss, so the dialog then
                // closes only through cancel or other dialog dismissal.
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnSureClick();
                    dismiss();
                }
                break;
        }
    }

    public interface OnSelectListener {
        Class sInjector = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void OnSureClick();
    }
}
