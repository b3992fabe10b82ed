/*
 * Shows a centred notice in a layout chosen by the caller, with a title, a tips line and one
 * confirm view that notifies an OnSelectListener and then closes the dialog. The caller must set
 * the layout id with setLayout before the dialog is shown, because onCreate inflates whatever id
 * is stored, and that layout must contain every bound view. setTitle and setTips write into bound
 * views, so they work only after the dialog is shown.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class NoticeMessageDialog extends Dialog {
    private final Display mDisplay;
    private OnSelectListener mOnSelectListener;
    /**
     * Stays 0 until setLayout is called; onCreate passes it to setContentView unchanged.
     */
    private int layoutId;
    @BindView(R.id.dialog_layout)
    LinearLayout mDialogLayout;
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_notice_tips)
    TextView tvNoticeTips;
    private int status;



    public NoticeMessageDialog(Context context, OnSelectListener listener){
        super(context,604831881);
        this.mOnSelectListener = listener;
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
        setContentView(layoutId);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Returns this so the layout id can be set in a chain before show.
     */
    public NoticeMessageDialog setLayout(int id){
        layoutId = id;
        return this;
    }

    public NoticeMessageDialog setTitle(String str) {
        tvNoticeTitle.setText(str);
        return this;
    }

    public NoticeMessageDialog setTips(String str) {
        tvNoticeTips.setText(str);
        return this;
    }

    // 逻辑业务层代码初始化
    private void initView() {
        Window dialogWindow = this.getWindow();
        //设置宽高和位置
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (mDisplay.getWidth() * 0.85),
                (int) (mDisplay.getHeight() * 0.55));
        // The size is fixed at 85% of the display width by 55% of its height, e.g. 918 by 1056
        // pixels on a 1080 by 1920 display.
        mDialogLayout.setLayoutParams(params);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    @OnClick(604963512)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case 604963512:
                // Unlike MessageDialog, this calls the listener before dismiss.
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
