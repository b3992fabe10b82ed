/*
 * Shows a centered dialog with a title, a message, a sure button and an optional cancel button.
 * The constructor used decides which listener is stored, so a dialog notifies either on sure or on
 * cancel, never both. onCreate sets the layout, binds views and runs initView, which sizes the
 * card to 85% of the display width and applies the texts and the cancel flag. setCancelValue and
 * setSureValue write into bound views, so they work only after onCreate has run, for example
 * chained after showDialog.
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
public class MessageChargeBackDialog extends Dialog {

    private String mTitle, mMsg;
    private boolean mShowCancel;
    private final Display mDisplay;
    private OnSelectListener mOnSelectListener;
    private OnCancelListener mOnCancelListener;
    @BindView(604963513)
    LinearLayout mDialogLayout;
    @BindView(604963490)
    TextView mTvTitle;
    @BindView(604963537)
    TextView mTvMsg;
    @BindView(604963311)
    TextView mTvCancel;
    @BindView(604963516)
    View mSpaceLine;//划线
    @BindView(604962938)
    TextView mTvSure;

    public MessageChargeBackDialog(Context context, String title, String msg, boolean showCancel, OnSelectListener onSelectListener) {
        super(context, 604831881);
        this.mOnSelectListener = onSelectListener;
        this.mTitle = title;
        this.mMsg = msg;
        this.mShowCancel = showCancel;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * This overload leaves mOnSelectListener null, so sure then only dismisses. Passing a bare
     * null as the last argument is ambiguous between the two constructors unless it is cast.
     */
    public MessageChargeBackDialog(Context context, String title, String msg, boolean showCancel, OnCancelListener onCancelListener) {
        super(context, 604831881);
        this.mOnCancelListener = onCancelListener;
        this.mTitle = title;
        this.mMsg = msg;
        this.mShowCancel = showCancel;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(604242079);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        // Truncated 85% of the display width, so a 720-pixel display gives 612 pixels.
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (mDisplay.getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT);
        mDialogLayout.setLayoutParams(layoutParams);
        window.setGravity(Gravity.CENTER);
        mTvTitle.setText(mTitle);
        mTvMsg.setText(mMsg);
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
                // Dismiss runs before the cancel callback, so the callback sees a dialog that is
                // already closing.
                dismiss();
                if (mOnCancelListener != null) {
                    mOnCancelListener.OnCancellick();
                }
                break;
            case 604962938:
                // Unlike the cancel path, the callback runs before dismiss, and dismiss happens
                // whether or not a listener was set.
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnSureClick();
                }
                dismiss();
                break;
        }
    }

    /**
     * 自定义取消按钮字段显示
     */
    public MessageChargeBackDialog setCancelValue(String string) {
        // mTvCancel stays null until onCreate binds the views, so calling this before the dialog
        // is first shown throws a NullPointerException.
        mTvCancel.setText(string);
        return this;
    }

    /**
     * 自定义确定按钮字段显示
     */
    public MessageChargeBackDialog setSureValue(String string) {
        mTvSure.setText(string);
        return this;
    }

    /**
     * Returns this so that setCancelValue and setSureValue can be chained after show has created
     * the views.
     */
    public MessageChargeBackDialog showDialog() {
        show();
        return this;
    }

    public interface OnSelectListener {
        Class sInjector = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void OnSureClick();
    }

    public interface OnCancelListener {
        Class sInjector = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void OnCancellick();
    }

}
