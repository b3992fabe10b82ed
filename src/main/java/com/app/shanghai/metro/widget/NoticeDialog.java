/*
 * Shows a centred notice with a title, a plain-text message and one close button that only
 * dismisses. The constructor stores the text and reads the default display. onCreate inflates a
 * fixed layout, binds the views and sets the layout to 85% of the display width. A layout-change
 * listener then caps the height at 60% of the display height whenever the content grows past that.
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
 * 消息对话框
 *
 */
public class NoticeDialog extends Dialog {

    @BindView(604963508)
    LinearLayout mNoticeLayout;
    @BindView(604963515)
    TextView mTvMsg;
    @BindView(604963514)
    TextView mTvTitle;
    private String mTitle;
    private String mMsg;
    private final Display mDisplay;

    /**
     * 显示标题、内容
     */
    public NoticeDialog(Context context, String title, String msg) {
        super(context, 604831881);
        this.mTitle = title;
        this.mMsg = msg;
        //获取Dialog管理
        //获得窗口宽高
        WindowManager WM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = WM.getDefaultDisplay();
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(604242094);
        ButterKnife.bind(this);
        initView();
    }

    // 逻辑业务层代码初始化
    private void initView() {
        Window dialogWindow = this.getWindow();

        //设置宽高和位置
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (mDisplay.getWidth() * 0.85),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // On a 1080-pixel-wide display the width is 1080 * 0.85 = 918; the height starts as
        // wrap-content.
        mNoticeLayout.setLayoutParams(params);
        dialogWindow.setGravity(Gravity.CENTER);

        // 设置标题
        mTvTitle.setText(mTitle);

        // 设置消息
        mTvMsg.setText(mMsg);
        // The real content height is known only after layout, so the check runs in this listener.
        // On a 1920-pixel-tall display, a layout taller than 1152 pixels is fixed at 1152. The
        // listener stays attached and checks again on every layout change.
        mNoticeLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (mNoticeLayout.getHeight()>mDisplay.getHeight()*0.6){
                FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams((int) (mDisplay.getWidth() * 0.85),
                        (int) (mDisplay.getHeight()*0.6));
                // Once set, the height equals the cap and is not greater than it, so the next
                // layout pass does not reset it.
                mNoticeLayout.setLayoutParams(params1);
            }

        });
    }

    @OnClick(604962938)
    public void onViewClicked(View view) {
        // Only the close button is handled, and it just dismisses.
        switch (view.getId()) {
            case 604962938:
                dismiss(); // 关闭对话框
                break;
        }
    }

}
