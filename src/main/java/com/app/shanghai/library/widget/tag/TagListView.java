/*
 * A ViewGroup holding one TextView chip per tag, in list order. onMeasure and onLayout walk the
 * chips with the same row-wrapping rule, so each chip is placed where it was counted. setTags
 * rebuilds both the tag list and the child views, which keeps their indices aligned.
 */
package com.app.shanghai.library.widget.tag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows {@link LabelTag}s as rounded text chips that flow left to right and wrap to new rows.
 * A tap on a chip tells the {@link OnTagClickListener}.
 */
public class TagListView extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(TextView textView, LabelTag tag);
    }

    /**
     * Parallel to the child views: tag i is shown by child i, and getTags returns this list
     * itself.
     */
    private final List<LabelTag> tags = new ArrayList<>();
    private OnTagClickListener listener;
    /**
     * 8dp, used both between chips in a row and between rows.
     */
    private final int spacing;

    public TagListView(Context context) {
        this(context, null);
    }

    public TagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    /** Replaces the chips with the given tags; null shows none. */
    public void setTags(List<LabelTag> list) {
        tags.clear();
        // Both are cleared first, so passing null leaves an empty view instead of the old chips.
        removeAllViews();
        if (list == null) {
            return;
        }
        for (LabelTag tag : list) {
            addTag(tag);
        }
    }

    public List<LabelTag> getTags() {
        return tags;
    }

    private void addTag(final LabelTag tag) {
        tags.add(tag);
        final TextView chip = new TextView(getContext());
        chip.setText(tag.getTitle());
        chip.setTextColor(Color.parseColor("#333333"));
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        chip.setSingleLine(true);
        chip.setPadding(dp(12), dp(5), dp(12), dp(5));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F2F2F2"));
        background.setCornerRadius(dp(14));
        chip.setBackground(background);
        // The listener is read on each click, so it can be set after the tags.
        chip.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTagClick(chip, tag);
            }
        });
        addView(chip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each chip is capped at the inner width, so an overlong title stays within a single
            // row.
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            // A chip wraps only if it is not first in its row. With inner width 300, spacing 8 and
            // chips of 120, 120 and 100, the first two fit (x reaches 256), and the third, which
            // would need 356, starts row two.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            // Subtracting spacing drops the trailing gap, so widest is 248 in that example.
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Only an unspecified width shrinks to the widest row; exact and at-most widths use the
        // full inner width.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? widest : maxWidth;
        // Rows are separated by spacing, but no spacing is added below the last row.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // This must match onMeasure's wrap test, or chips would land outside the rows whose
            // heights were measured.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // Positions are offset by the padding, and each chip keeps its measured size.
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
