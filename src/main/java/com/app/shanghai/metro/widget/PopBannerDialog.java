/*
 * Shows a centered banner dialog that cannot be cancelled and loads its image from a URL. It has
 * two exits: tapping the image notifies the listener and closes the dialog, and tapping the close
 * icon only closes it. Sizing and image loading happen in onCreate after the views are bound, so
 * they run on the first show and not in the constructor.
 */
package com.app.shanghai.metro.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shanghai.metro.R;
import com.bumptech.glide.Glide;

public class PopBannerDialog extends Dialog {

     private Context mContext;
     private String mImgUrl;
     private String mClickUrl;
     private OnSelectListener mOnSelectListener;
    /**
     * The default display is captured in the constructor, and initView sizes the banner container
     * from its width and height.
     */
    private Display mDisplay;
    @BindView(604963513)
     LinearLayout mDialogLayout;
    @BindView(R.id.img_banner)
     ImageView mImgBanner;
    @BindView(R.id.img_close)
     ImageView mImgClose;

    public PopBannerDialog(Context context, String imgUrl, String clickUrl, OnSelectListener listener) {
        super(context, R.style.TransparentDialog);
        mContext = context;
        mImgUrl = imgUrl;
        mClickUrl = clickUrl;
        mOnSelectListener = listener;
         WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
        // Back presses and outside touches do not dismiss the dialog, so only the banner and close
        // clicks can close it.
        setCancelable(false);
    }

    @Override

     protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pop_banner);
        // Binding must follow setContentView so the ids can be found in the inflated layout.
        ButterKnife.bind(this);
        initView();
     }

     private void initView() {
        Window dialogWindow = getWindow();
         // The container gets 85% of the display width and 80% of its height, truncated to whole
         // pixels; a 1080 by 1920 display gives 918 by 1536 pixels.
         FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (mDisplay.getWidth() * 0.85), (int) (mDisplay.getHeight() * 0.8));
        mDialogLayout.setLayoutParams(lp);
         dialogWindow.setGravity(Gravity.CENTER);
         // Glide shows default_bg while the image loads and also if loading fails.
         Glide.with(mContext)
                 .load(mImgUrl)
                 .placeholder(R.drawable.default_bg)
                 .error(R.drawable.default_bg)
                 .into(mImgBanner);

    }


    @OnClick({R.id.img_banner, R.id.img_close})
     public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_banner:
                mOnSelectListener.OnImageClick();
                dismiss();
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
     }

    public interface OnSelectListener {
        void OnImageClick();
     }
}
