/*
 * Builds a centred confirmation dialog with a title, an HTML-formatted message, confirm and cancel
 * buttons, and an optional ten-second countdown that closes it on its own. The constructors only
 * store the text, flags and listener and read the default display; views exist only once onCreate
 * inflates the layout (the default one or a caller-given id), binds them through Butter Knife and
 * runs initView. The chained setters write into bound views, so they work only after the dialog
 * has been created, e.g. after showDialog. Confirm dismisses and then notifies the
 * OnSelectListener, while cancel only dismisses.
 */
package com.app.shanghai.metro.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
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
import com.app.shanghai.library.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 消息对话框
 *
 */
public class MessageDialog extends Dialog {
    @BindView(604963513)
    LinearLayout mDialogLayout;
    @BindView(604963311)
    TextView mTvCancel;
    @BindView(604963515)
    TextView mTvMsg;
    @BindView(604963516)
    View mSpaceLine;
    @BindView(604962938)
    TextView mTvSure;
    @BindView(604963514)
    TextView mTvTitle;

    @BindView(604962983)
    TextView tvTips;
    private String mTitle;
    private String mMsg;
    private String buttonText;
    private boolean mShowCancel; // 用于判断是否显示取消按钮
    /**
     * Default display read in the constructor; initView uses its width to size the dialog.
     */
    private final Display mDisplay;
    private OnSelectListener mOnSelectListener;

    private boolean showSplash; // 用于判断是否显示闪屏
    /**
     * Zero, the default when no layout id is passed, selects the built-in layout in onCreate; any
     * other value is used as the layout resource id.
     */
    private int layoutId;

    private Context mContext;

    public Context getLocalContext() {
        return mContext;
    }

    /**
     * 显示标题、内容；显示取消确定按钮
     *
     */
    public MessageDialog(Context context, String title, String msg, boolean showCcl, OnSelectListener listener) {
        // Every constructor passes the same theme resource id, so all variants share one dialog
        // style.
        super(context, 604831881);
        this.mOnSelectListener = listener;
        this.mTitle = title;
        this.mMsg = msg;
        this.mShowCancel = showCcl;
        mContext = context;
        //获取Dialog管理
        //获得窗口宽高
        WindowManager WM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = WM.getDefaultDisplay();
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * 显示标题、内容、时间倒计时；显示取消确定按钮
     *
     */
    public MessageDialog(Context context, String title, String msg, boolean showCcl, boolean showSplash, OnSelectListener listener) {
        super(context, 604831881);
        // When true, initView starts splashTime, which counts down on tvSecond and dismisses the
        // dialog after about ten seconds.
        this.showSplash = showSplash;
        this.mOnSelectListener = listener;
        this.mTitle = title;
        this.mMsg = msg;
        this.mShowCancel = showCcl;
        mContext = context;
        //获取Dialog管理
        //获得窗口宽高
        WindowManager WM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = WM.getDefaultDisplay();
    }


    /**
     * 显示标题、内容；显示取消确定按钮
     *
     */
    public MessageDialog(Context context, String title, String msg, boolean showCcl, OnSelectListener listener, int layoutid) {
        super(context, 604831881);
        this.mOnSelectListener = listener;
        this.mTitle = title;
        this.mMsg = msg;
        this.mShowCancel = showCcl;
        // A non-zero id replaces the default layout; that layout must still hold every bound view
        // or binding throws, and tvSecond is not looked up for it.
        layoutId = layoutid;
        mContext = context;
        //获取Dialog管理
        //获得窗口宽高
        WindowManager WM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = WM.getDefaultDisplay();
    }

    /**
     * 显示标题、内容、按钮文字；显示取消确定按钮
     * @param *context 上下文
     * @param *title 标题
     * @param *msg 消息
     * @param *buttonText 按钮文字
     * @param *showCcl 是否显示左侧按钮
     * @param *listener 监听
     */
    public MessageDialog(Context context,String title,String msg,String buttonText,boolean showCcl,OnSelectListener listener){
        super(context,604831881);
        this.mOnSelectListener = listener;
        this.mTitle = title;
        this.mMsg = msg;
        // initView applies this to the confirm button only when it is non-empty.
        this.buttonText = buttonText;
        this.mShowCancel = showCcl;
        mContext = context;
        //获取Dialog管理
        //获得窗口宽高
        WindowManager WM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = WM.getDefaultDisplay();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView because the views are looked up in the inflated
        // content, and initView then relies on the bound fields.
        setContentView(layoutId == 0 ? 604242080 : layoutId);
        ButterKnife.bind(this);
        initView();
    }

    // 逻辑业务层代码初始化
    private void initView() {
        if (layoutId == 0){
            // tvSecond has no binding annotation and is found by id only for the default layout,
            // so the countdown depends on that layout.
            tvSecond = findViewById(604963119);
        }
        Window dialogWindow = this.getWindow();
        //设置宽高和位置
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (mDisplay.getWidth() * 0.85),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width is 85% of the display width, truncated to an int: a 1080-pixel-wide display
        // gives 918. The height wraps the content.
        mDialogLayout.setLayoutParams(params);
        dialogWindow.setGravity(Gravity.CENTER);
        // An empty or null buttonText leaves the confirm text that the layout defines.
        if (!TextUtils.isEmpty(buttonText)){
            mTvSure.setText(buttonText);
        }
        // 设置标题
        mTvTitle.setText(mTitle);
        // 设置消息
        mTvMsg.setText(Html.fromHtml(mMsg));

        if (mShowCancel) {
            mTvCancel.setVisibility(View.VISIBLE); // 显示取消按钮
            mSpaceLine.setVisibility(View.VISIBLE); // 显示取消按钮分割线
        } else {
            mTvCancel.setVisibility(View.GONE); // 隐藏取消按钮
            mSpaceLine.setVisibility(View.GONE); // 隐藏取消按钮分割线
        }
        if (showSplash) {
            splashTime();
        }
    }

    @OnClick({604962938,604963311})
    public void onViewClicked(View view) {
        // The confirm branch dismisses before calling the listener, so the callback runs while the
        // dialog is already closing. The cancel branch calls no listener at all.
        switch (view.getId()) {
            case 604962938:
                dismiss(); // 关闭对话框
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnSureClick();
                }
                break;
            case 604963311:
                dismiss(); // 关闭对话框
                break;
        }
    }

    public interface OnSelectListener {
        Class sInjector = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * Called only for the confirm button, never for cancel.
         */
        void OnSureClick();
    }

    /**
     * Each setter touches a bound view and returns this for chaining. Called before onCreate, a
     * setter would find the field still null.
     */
    public MessageDialog setCancelValue(String cancelStr) {
        mTvCancel.setText(cancelStr);
        return this;
    }

    public MessageDialog setCancelColor() {
        mTvCancel.setTextColor(getContext().getResources().getColor(605028444));
        return this;
    }

    public MessageDialog setSureValue(String sureStr) {
        mTvSure.setText(sureStr);
        return this;
    }

    public MessageDialog setSureColor() {
        mTvSure.setTextColor(getContext().getResources().getColor(R.color.font_gray_8));
        return this;
    }

    public MessageDialog setSureColorThirdOpen() {
        mTvSure.setTextColor(getContext().getResources().getColor(605028597));
        return this;
    }

    /**
     * Unlike the message set in initView, this also centres the text; call setMsgLeft afterwards
     * to align it left.
     */
    public MessageDialog setMsgValue(String msg) {
        mTvMsg.setText(Html.fromHtml(msg));
        mTvMsg.setGravity(Gravity.CENTER);
        return this;
    }
    public MessageDialog setMsgLeft() {
        mTvMsg.setGravity(Gravity.LEFT);
        return this;
    }
    /**
     * Shows the string exactly as given, without HTML parsing.
     */
    public MessageDialog setMsgValueNoHtml(String msg){
        mTvMsg.setText(msg);
        return this;
    }

    /**
     * Makes the tips view visible, which nothing else in this class does.
     */
    public MessageDialog setTipsValue(String tips) {
        tvTips.setText(Html.fromHtml(tips));
        tvTips.setGravity(Gravity.CENTER);
        tvTips.setVisibility(View.VISIBLE);
        return this;
    }


    /**
     * Because show runs onCreate, the setters can safely follow this call in a chain, e.g. new
     * MessageDialog(...).showDialog().setSureValue(...).
     */
    public MessageDialog showDialog() {
        this.show();
        return this;
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown when the window goes away, so no later tick writes to tvSecond or
        // calls dismiss again.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Subscription handle set in onSubscribe; it stays null when no countdown was started.
     */
    Disposable disposable;
    TextView tvSecond;

    public void splashTime() {
        tvSecond.setVisibility(View.VISIBLE);
        // The interval emits 0, 1, ..., 10 one second apart, starting at once, and take(11)
        // completes after the eleventh value. map turns these into 10, 9, ..., 0, so the text
        // counts from 10 to 0, and onComplete dismisses right after 0 is shown, about ten seconds
        // in. Items are delivered on the main thread because they update a view.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(11).map((l) -> 10 - l).observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The string resource is formatted with the remaining seconds as a Long.
                        tvSecond.setText(String.format(getContext().getString(604569813),aLong));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        dismiss();
                    }
                });
    }
}
