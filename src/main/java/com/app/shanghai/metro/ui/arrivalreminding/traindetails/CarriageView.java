/*
 * Draws a train as a horizontal, scrollable strip of carriage images: a foot image first, body
 * images in the middle and a head image last, each 250 by 50 dp. setValue stores the models and
 * train type, rebuilds the strip through fillCarriages and then posts WidthAnimationTask.
 * fillCarriages also posts ScrollToEndTask after 100 ms. Clicks on real carriages and scroll
 * changes are passed to listeners set from outside, and detaching from the window cancels any
 * assigned animators.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.app.shanghai.metro.R;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.output.TrailDetailModel;
import com.app.shanghai.metro.utils.ResourceUtils;

import java.util.Collections;
import java.util.List;

public class CarriageView extends HorizontalScrollView implements View.OnClickListener {

    @BindView(R.id.lay_trian)
    LinearLayout layTrian;


    private ScrollChangedListener scrollListener;
    /**
     * Neither animator is created in this class; onDetachedFromWindow cancels whichever one has
     * been assigned.
     */
    ValueAnimator valueAnimator;
    AnimListener animListener;
    ObjectAnimator objectAnimator;
    private CarriageClickListener clickListener;
    /**
     * The list passed to setValue is kept by reference, not copied. While it is null,
     * fillCarriages draws the six-carriage placeholder train.
     */
    private List<TrailDetailModel> trainModels;
    /**
     * Starts empty, so the constructors' first fillCarriages picks its images with an empty train
     * type.
     */
    private String trainType = "";

    /**
     * Field initializers run before this body, so trainModels is still null here and this first
     * fillCarriages always builds the placeholder train.
     */
    public CarriageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), 604242296, this);
        ButterKnife.bind(this);
        fillCarriages();
    }

    public CarriageView(Context context) {
        super(context);
        inflate(getContext(), 604242296, this);
        ButterKnife.bind(this);
        fillCarriages();
        // Never true; only keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Rebuilds every child of layTrian. With n models, index 0 gets the foot image and a left
     * margin of one screen width, index n-1 gets the head image and a right margin of one screen
     * width, and the rest get body images. For n = 1 only the foot branch runs, and n = 0 adds
     * nothing.
     */
    public void fillCarriages() {
        int k = 0;
        layTrian.removeAllViews();
        if (trainModels != null) {
            // Reverses the stored list in place, so the caller's list changes too and each call
            // flips the order again; the tags set below follow the reversed order.
            Collections.reverse(trainModels);
            for (int i = 0; i < trainModels.size(); i++) {
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(DensityUtil.dp2px(getContext(), 250f), DensityUtil.dp2px(getContext(), 50f));
                ImageView imageView = new ImageView(getContext());
                if (i == 0) {
                    layoutParams.leftMargin = getSceenWidth();
                    com.bumptech.glide.Glide.with(getContext())
                            .load(Integer.valueOf(ResourceUtils.getTrainFoot(trainType)))
                            .placeholder(ResourceUtils.getTrainFoot(trainType))
                            .into(imageView);
                } else if (i == trainModels.size() - 1) {
                    layoutParams.rightMargin = getSceenWidth();
                    com.bumptech.glide.Glide.with(getContext())
                            .load(Integer.valueOf(ResourceUtils.getTrainHead(trainType)))
                            .placeholder(ResourceUtils.getTrainHead(trainType))
                            .into(imageView);
                } else {
                    com.bumptech.glide.Glide.with(getContext())
                            .load(Integer.valueOf(ResourceUtils.getTrainBody(trainType)))
                            .placeholder(ResourceUtils.getTrainBody(trainType))
                            .into(imageView);
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = 0;
                }
                imageView.setLayoutParams(layoutParams);
                imageView.setOnClickListener(this);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // The tag carries this carriage's model, which a CarriageClickListener can read
                // from the clicked view.
                imageView.setTag(trainModels.get(i));
                layTrian.addView(imageView);
            }
        } else {
            // Placeholder train of six: k = 0 is the foot with the left screen-width margin, k = 1
            // to 4 are bodies, and k = 5 is the head with the right margin. These views get no tag
            // and no click listener.
            while (k < 6) {
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(DensityUtil.dp2px(getContext(), 250f), DensityUtil.dp2px(getContext(), 50f));
                ImageView imageView = new ImageView(getContext());
                if (k == 0) {
                    layoutParams.leftMargin = getSceenWidth();
                    com.bumptech.glide.Glide.with(getContext())
                            .load(Integer.valueOf(ResourceUtils.getTrainFoot(trainType)))
                            .placeholder(ResourceUtils.getTrainFoot(trainType))
                            .into(imageView);
                } else if (k == 5) {
                    layoutParams.rightMargin = getSceenWidth();
                    com.bumptech.glide.Glide.with(getContext())
                            .load(Integer.valueOf(ResourceUtils.getTrainHead(trainType)))
                            .placeholder(ResourceUtils.getTrainHead(trainType))
                            .into(imageView);
                } else {
                    com.bumptech.glide.Glide.with(getContext())
                            .load(Integer.valueOf(ResourceUtils.getTrainBody(trainType)))
                            .placeholder(ResourceUtils.getTrainBody(trainType))
                            .into(imageView);
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = 0;
                }
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                layTrian.addView(imageView);
                k++;
            }
        }

        // new Handler() uses the calling thread's looper, so this method must run on a thread that
        // has one. ScrollToEndTask runs 100 ms after the views are added.
        new Handler().postDelayed(new ScrollToEndTask(this), 100L);
    }

    /**
     * The type must be stored before fillCarriages, which reads it for every image. refreshLayout
     * then posts its task after the rebuild.
     */
    public void setValue(List<TrailDetailModel> trainModels, String trainType) {
        this.trainType = trainType;
        this.trainModels = trainModels;
        fillCarriages();
        refreshLayout();
    }

    /**
     * Replaces the screen-width end margins of the first and last child with 100 dp, using fresh
     * 250 by 50 dp params. With a single child both calls hit the same view, and the second call
     * leaves it with only the right margin.
     */
    public void setNormal() {
        if (layTrian.getChildCount() > 0) {
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(DensityUtil.dp2px(getContext(), 250f), DensityUtil.dp2px(getContext(), 50f));
            layoutParams.leftMargin = DensityUtil.dp2px(getContext(), 100f);
            layTrian.getChildAt(0).setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams1 =
                    new LinearLayout.LayoutParams(DensityUtil.dp2px(getContext(), 250f), DensityUtil.dp2px(getContext(), 50f));
            layoutParams1.rightMargin = DensityUtil.dp2px(getContext(), 100f);
            layTrian.getChildAt(layTrian.getChildCount() - 1).setLayoutParams(layoutParams1);
        }
    }

    /**
     * Only notifies the listener; no scroll offsets are passed on.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrolled();
        }
    }

    @Override
    public void onClick(View v) {
        // Placeholder carriages never reach this point, since only carriages built from models get
        // this listener.
        if (clickListener != null) {
            clickListener.clickListener(v);
        }
    }


    public void setCarriageViewOnClickListener(CarriageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setAnimListener(AnimListener animListener) {
        this.animListener = animListener;
    }

    /**
     * Full display width in pixels, not this view's width; it is used as the padding before the
     * first carriage and after the last one.
     */
    public int getSceenWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * Posted rather than run directly, so WidthAnimationTask runs after the current message
     * instead of inside setValue. Like fillCarriages, this needs a thread with a looper.
     */
    public void refreshLayout() {
        new Handler().post(new WidthAnimationTask(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Released so the detached view no longer holds the listener.
        animListener = null;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    interface CarriageClickListener {
        Class verifierClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void clickListener(View view);
    }

    interface AnimListener {
        Class verifierClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onCarriageAnimEnd();
    }

    public List<TrailDetailModel> getTrainModelList() {
        return this.trainModels;
    }

    public interface ScrollChangedListener {
        Class verifierClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onScrolled();
    }

    public void setOnScollChangedListener(ScrollChangedListener mListener) {
        this.scrollListener = mListener;
    }
}
