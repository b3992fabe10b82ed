/*
 * Shows a list of strings in a dialog anchored to the bottom of the screen and reports which entry
 * the user taps. An optional title is inserted into the caller's own list at index 0, so the
 * adapter draws it as the first row. onItemClick then subtracts one from each position so the
 * listener gets indices into the list as it was passed. Tapping the title row only dismisses the
 * dialog. The cancel button calls the optional cancel listener first and then dismisses. Row
 * colors come from a resource default unless setItemColor was called.
 */
package com.app.shanghai.metro.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;

import java.util.List;

public class SelectDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    private Activity mActivity;
    private Button mMBtn_Cancel;
    /**
     * This is the caller's list object itself, and it is changed in place when a title is given.
     */
    private List<String> mName;
    /**
     * Used only for the titled first row; every other row uses mOtherItemColor.
     */
    private int mFirstItemColor;
    private int mOtherItemColor;
    /**
     * While false, getView overwrites both colors with the resource default each time it binds a
     * row.
     */
    private boolean mUseCustomColor = false;

    /**
     * Called before the dialog dismisses when the cancel button is pressed.
     */
    public interface SelectDialogCancelListener {
        Class sInjector = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onCancelClick(View view);
    }

    /**
     * Receives the index into the list without the title row; the id argument is passed through
     * unchanged.
     */
    public interface SelectDialogListener {
        Class sInjector = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onItemClick(AdapterView<?> adapterView, View view, int i, long j);
    }

    public SelectDialog(Activity context, int theme, SelectDialogListener listener, SelectDialogCancelListener cancelListener, List<String> name) {
        this(context, theme, listener, cancelListener, name, null);
    }

    /**
     * No cancel listener and no title, so list positions reach the listener unshifted.
     */
    public SelectDialog(Activity context, int theme, SelectDialogListener listener, List<String> name) {
        this(context, theme, listener, null, name);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public SelectDialog(Activity context, int theme, SelectDialogListener listener, List<String> name, String title) {
        this(context, theme, listener, null, name, title);
    }

    public SelectDialog(Activity context, int theme, SelectDialogListener listener, SelectDialogCancelListener cancelListener, List<String> name, String title) {
        super(context, theme);
        this.mActivity = context;
        this.mListener = listener;
        this.mCancelListener = cancelListener;
        this.mName = name;
        this.mTitle = title;
        // A tap outside the dialog window dismisses it without calling either listener.
        setCanceledOnTouchOutside(true);
        // The title is shown as the first list entry
        if (!(TextUtils.isEmpty(this.mTitle) || name == null)) {
            // This needs a mutable list: a fixed-size or unmodifiable list throws
            // UnsupportedOperationException here. Passing the same list to two titled dialogs
            // inserts the title twice.
            name.add(0, this.mTitle);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(R.layout.dialog_normal, null));
        Window window = getWindow();
        window.setWindowAnimations(R.style.MenuDialogAnimation);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        // Setting the y offset to the full display height pushes the window down to the bottom
        // edge.
        layoutParams.y = this.mActivity.getWindowManager().getDefaultDisplay().getHeight();
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the full width and is as
        // tall as its content.
        layoutParams.width = -1;
        layoutParams.height = -2;
        onWindowAttributesChanged(layoutParams);
        // Must run after setContentView, because findViewById only sees views once the content is
        // set.
        initViews();
    }

    private void initViews() {
        DialogAdapter dialogAdapter = new DialogAdapter(this.mName);
        ListView mListView = (ListView) findViewById(R.id.listview);
        mListView.setOnItemClickListener(this);
        mListView.setAdapter(dialogAdapter);
        this.mMBtn_Cancel = (Button) findViewById(R.id.btn_cancel);
        this.mTv_Title = (TextView) findViewById(R.id.tv_title);
        this.mMBtn_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel listener is optional; dismissal happens whether or not one was given.
                if (SelectDialog.this.mCancelListener != null) {
                    SelectDialog.this.mCancelListener.onCancelClick(view);
                }
                SelectDialog.this.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only dismisses the dialog; neither listener is told.
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With a title, position 0 is the title row and the rest are shifted by one
        if (TextUtils.isEmpty(this.mTitle)) {
            // mListener must be non-null here, since it is called without a check. Example: with
            // title "Pick" and the list [A, B], the rows are [Pick, A, B], so tapping B at
            // position 2 reports 1, and tapping position 0 reports nothing.
            this.mListener.onItemClick(parent, view, position, id);
        } else if (position > 0) {
            this.mListener.onItemClick(parent, view, position - 1, id);
        }
        dismiss();
    }

    /**
     * Holds the row's text view and is stored in the row's tag, so a recycled row can skip
     * findViewById.
     */
    public static class Viewholder {
        public TextView dialogItemButton;

        public Viewholder() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }
    }

    private class DialogAdapter extends BaseAdapter {
        /**
         * Uses the activity's inflater, so rows are inflated with the activity's theme.
         */
        private LayoutInflater layoutInflater = SelectDialog.this.mActivity.getLayoutInflater();
        private List<String> mStrings;
        private Viewholder viewholder;

        public DialogAdapter(List<String> data) {
            this.mStrings = data;
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        @Override
        public int getCount() {
            return this.mStrings.size();
        }

        @Override
        public Object getItem(int position) {
            return this.mStrings.get(position);
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            if (convertView == null) {
                this.viewholder = new Viewholder();
                view = this.layoutInflater.inflate(R.layout.select_button, null);
                this.viewholder.dialogItemButton = (TextView) view.findViewById(R.id.dialogItemButton);
                view.setTag(this.viewholder);
            } else {
                view = convertView;
                // A recycled row already carries its holder in its tag, so no new lookup is
                // needed.
                this.viewholder = (Viewholder) convertView.getTag();
            }
            this.viewholder.dialogItemButton.setText((CharSequence) this.mStrings.get(position));
            if (!SelectDialog.this.mUseCustomColor) {
                // Both colors are reset to the same resource color, so without setItemColor the
                // title row differs from the others only in size.
                SelectDialog.this.mFirstItemColor = SelectDialog.this.mActivity.getResources().getColor(R.color.quanhuo_color);
                SelectDialog.this.mOtherItemColor = SelectDialog.this.mActivity.getResources().getColor(R.color.quanhuo_color);
            }
            // A single row, title or not, always gets the non-title color.
            if (1 == this.mStrings.size()) {
                this.viewholder.dialogItemButton.setTextColor(SelectDialog.this.mOtherItemColor);
                this.viewholder.dialogItemButton.setBackgroundResource(R.color.bg_white);
            } else if (position == 0) {
                if (TextUtils.isEmpty(SelectDialog.this.mTitle)) {
                    this.viewholder.dialogItemButton.setTextColor(SelectDialog.this.mOtherItemColor);
                } else {
                    this.viewholder.dialogItemButton.setTextColor(SelectDialog.this.mFirstItemColor);
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, which makes the title row 12sp.
                    this.viewholder.dialogItemButton.setTextSize(2, 12.0f);
                }
                this.viewholder.dialogItemButton.setBackgroundResource(R.color.bg_white);
            } else if (position == this.mStrings.size() - 1) {
                this.viewholder.dialogItemButton.setTextColor(SelectDialog.this.mOtherItemColor);
                this.viewholder.dialogItemButton.setBackgroundResource(R.color.bg_white);
            } else {
                this.viewholder.dialogItemButton.setTextColor(SelectDialog.this.mOtherItemColor);
                this.viewholder.dialogItemButton.setBackgroundResource(R.color.bg_white);
            }
            return view;
        }
    }
    /**
     * The item-click listener; it is called without a null check, so it must be set before an item
     * is tapped.
     */
    private SelectDialogListener mListener;
    private TextView mTv_Title;
    /**
     * Left package-visible because the cancel button's anonymous listener reads it.
     */
    SelectDialogCancelListener mCancelListener;
    /**
     * A null or empty value means there is no title row and positions are not shifted.
     */
    private String mTitle;

    /**
     * color is used for the title row and otherColor for all other rows. Rows that were already
     * drawn keep their old colors until they are bound again.
     */
    public void setItemColor(int color, int otherColor) {
        this.mFirstItemColor = color;
        this.mOtherItemColor = otherColor;
        this.mUseCustomColor = true;
    }
}
