// Stand-in for the ScaleRatingBar library's rating bar: a row of star images, filled up to the
// rating; touching or dragging over the stars (when clickable / scrollable) sets the rating in
// steps of the step size and tells the OnRatingChangeListener.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }

    private int numStars = 5;
    private int starPadding;
    private int starWidth = LayoutParams.WRAP_CONTENT;
    private int starHeight = LayoutParams.WRAP_CONTENT;
    private float stepSize = 1f;
    private float rating;
    private boolean scrollable = true;
    private int emptyDrawableRes;
    private int filledDrawableRes;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setNumStars(int numStars) {
        this.numStars = numStars;
        buildStars();
    }

    public void setStarPadding(int padding) {
        this.starPadding = padding;
        buildStars();
    }

    public void setStepSize(float stepSize) {
        this.stepSize = stepSize;
    }

    public void setStarWidth(int width) {
        this.starWidth = width;
        buildStars();
    }

    public void setStarHeight(int height) {
        this.starHeight = height;
        buildStars();
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setEmptyDrawableRes(int res) {
        this.emptyDrawableRes = res;
        showRating();
    }

    public void setFilledDrawableRes(int res) {
        this.filledDrawableRes = res;
        showRating();
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void buildStars() {
        removeAllViews();
        for (int i = 0; i < numStars; i++) {
            ImageView star = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(starWidth, starHeight);
            lp.setMargins(starPadding / 2, starPadding / 2, starPadding / 2, starPadding / 2);
            addView(star, lp);
        }
        showRating();
    }

    private void showRating() {
        for (int i = 0; i < getChildCount(); i++) {
            // A star that the rating only partly reaches is drawn fully filled here, so a rating
            // of 2.5 fills three stars; the library instead clips the filled image to show part of
            // a star.
            int res = i < Math.ceil(rating) ? filledDrawableRes : emptyDrawableRes;
            if (res != 0) {
                ((ImageView) getChildAt(i)).setImageResource(res);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || getChildCount() == 0) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_MOVE && !scrollable) {
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float raw = 0;
            for (int i = 0; i < getChildCount(); i++) {
                if (event.getX() > getChildAt(i).getLeft()) {
                    float fraction = (event.getX() - getChildAt(i).getLeft()) / Math.max(1, getChildAt(i).getWidth());
                    raw = i + Math.min(1f, fraction);
                }
            }
            float stepped = Math.max(stepSize, (float) Math.ceil(raw / stepSize) * stepSize);
            stepped = Math.min(stepped, numStars);
            if (stepped != rating) {
                rating = stepped;
                showRating();
                if (listener != null) {
                    listener.onRatingChange(this, rating);
                }
            }
        }
        return true;
    }
}
