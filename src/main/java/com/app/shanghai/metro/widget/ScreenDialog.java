/*
 * Dialog shown at the top of the screen with an image loaded from path, which closes itself after
 * a countdown of 6 started with ScreenDialogAutoClose. One button opens the service screen through
 * Navigator. The other dismisses the dialog, shares the image via ScreenshotBitmapTarget and calls
 * MobUtil.screenShot. setImage swaps the image and restarts the countdown, and it needs onCreate
 * to have run first so that ivScreen is bound.
 */
package com.app.shanghai.metro.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.guide.ScreenUtil;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.utils.TimeCountUtil;
import com.bumptech.glide.Glide;

public class ScreenDialog extends Dialog {
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    /**
     * Image location used by both ImageLoader and Glide; setImage replaces it.
     */
    String path;
    Context context;


    public ScreenDialog(@NonNull Context context, String path) {
        super(context, R.style.MyDialogTheme);
        this.path = path;
        this.context = context;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(R.layout.dialog_screen_layout, null));
        ButterKnife.bind(this);
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();

        // Without the dim flag, the content behind stays at full brightness while the dialog
        // shows.
        win.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Width is 90 percent of the screen width, e.g. 972 pixels on a 1080-pixel screen; the int
        // cast drops any fraction.
        lp.width = (int) (ScreenUtil.getScreenWidth(context) * 0.90);
        win.setGravity(Gravity.TOP);
        win.setAttributes(lp);
        initViews();

    }

    private void initViews() {
        ImageLoader.loadImage(context, ivScreen, path);
        // dismiss automatically after the countdown ends
        TimeCountUtil.timeCount(6, new ScreenDialogAutoClose(this));
    }


    @OnClick({R.id.iv_click_go, R.id.iv_screen_share})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_click_go:
                Navigator.openService(context);
                dismiss();
                break;
            case R.id.iv_screen_share:
                // Dismisses before shareImage, so the bitmap load finishes with the dialog already
                // closed.
                dismiss();
                shareImage();
                MobUtil.screenShot(context, "截屏分享");
                break;
        }

    }

    private void shareImage() {
        // The bitmap is loaded to learn its size; ScreenshotBitmapTarget builds the share content from it.
        Glide.with(context)
                .load(path)
                .asBitmap()
                .into(new ScreenshotBitmapTarget(this));
    }

    public interface ScreenDialogListener {
        Class sInjector = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onClick();
    }

    /**
     * Each call starts another countdown of 6 with its own ScreenDialogAutoClose, just as
     * initViews does on creation.
     */
    public void setImage(String path) {
        this.path = path;
        ImageLoader.loadImage(context, ivScreen, this.path);
        TimeCountUtil.timeCount(6, new ScreenDialogAutoClose(this));
    }
}
