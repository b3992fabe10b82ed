/*
 * A view that draws a list of index strings stacked in equal-height cells. A touch maps its y
 * position to a cell. Each change of cell updates the overlay text, calls the listener once and
 * redraws with that cell highlighted. Lifting or cancelling clears the highlight and hides the
 * overlay. Until setLetter gives it strings, the bar draws nothing and ignores touches.
 */
package com.app.shanghai.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A column of index letters at the side of a list. Touching or sliding over it tells the
 * {@link OnTouchLetterListener} the letter under the finger and shows that letter in the overlay
 * TextView until the finger lifts.
 */
public class LetterSideBar extends View {

    public interface OnTouchLetterListener {
        void onLetterSelected(String letter);
    }

    /**
     * The on-screen cell order; getLetters returns this same list, not a copy.
     */
    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterListener listener;
    private TextView overlay;
    /**
     * Index of the highlighted cell, or -1 for none; reset whenever the letters change.
     */
    private int selected = -1;
    private int textColor = Color.parseColor("#666666");

    public LetterSideBar(Context context) {
        this(context, null);
    }

    public LetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Uses scaled density so the 12sp size follows the user's font scale.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchLetterListener(OnTouchLetterListener listener) {
        this.listener = listener;
    }

    public void setOverLayTextView(TextView overlay) {
        this.overlay = overlay;
    }

    /** Shows the letters sorted A to Z, with "#" (and anything not a letter) last. */
    public void setLetter(Collection<String> source) {
        letters.clear();
        letters.addAll(source);
        Collections.sort(letters, (a, b) -> {
            // Only strings that start with an ASCII letter count as letters, so {"#", "b", "A"}
            // sorts to A, b, #, because compareTo puts upper case before lower case.
            boolean aLetter = a != null && a.matches("[A-Za-z].*");
            boolean bLetter = b != null && b.matches("[A-Za-z].*");
            if (aLetter != bLetter) {
                return aLetter ? -1 : 1;
            }
            // Within each group, String.valueOf turns a null into "null" instead of throwing.
            return String.valueOf(a).compareTo(String.valueOf(b));
        });
        selected = -1;
        invalidate();
    }

    /** Shows the letters in the given order, drawn in the given colour resource. */
    public void setLetter(List<String> source, int colorRes) {
        letters.clear();
        letters.addAll(source);
        // The colour is kept for later draws; the other setLetter leaves it unchanged.
        textColor = ContextCompat.getColor(getContext(), colorRes);
        selected = -1;
        invalidate();
    }

    public List<String> getLetters() {
        return letters;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float cell = (float) getHeight() / letters.size();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == selected ? Color.parseColor("#1E88E5") : textColor);
            paint.setFakeBoldText(i == selected);
            // Centers each glyph in its cell. Ascent is negative, so subtracting the mean of
            // ascent and descent moves the baseline down by half the text height. For example,
            // height 520 with 26 letters gives 20px cells.
            float baseline = cell * i + cell / 2 - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        // Uses the same cell math as onDraw: y = 100 on a 520px bar with 26 letters gives
        // 100/520*26 = 5.
        int index = (int) (event.getY() / getHeight() * letters.size());
        // Clamping keeps drags above or below the bar on the first or last cell.
        index = Math.max(0, Math.min(letters.size() - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only a change of cell notifies, so sliding within one cell does not repeat the
                // callback.
                if (index != selected) {
                    selected = index;
                    String letter = letters.get(index);
                    if (overlay != null) {
                        overlay.setText(letter);
                        overlay.setVisibility(VISIBLE);
                    }
                    if (listener != null) {
                        listener.onLetterSelected(letter);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                // Consumes every other action so the gesture stays with the bar until it ends.
                return true;
        }
    }
}
