/*
 * Shows a centered dialog with a title and one text field whose input goes through a
 * NameLengthFilter and, on each change, StringUtils.filterEmoji. The constructor stores the title,
 * the cancel flag and the listener, and keeps the default display. onCreate binds the views, then
 * initView sizes and fills them. Confirm hands the trimmed text to the listener and closes the
 * dialog only when that text is not empty. Cancel just closes it.
 */
package com.app.shanghai.metro.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.utils.NameLengthFilter;
import com.app.shanghai.metro.utils.StringUtils;

public class EditTextDialog extends Dialog {


    @BindView(R.id.layout_dialog)
    LinearLayout mDialogLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_nick_name)
    EditText mEtNickName;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.space_line)
    View mSpaceLine;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    private final Display mDisplay;
    private String mTitle;
    private String mMsg;
    private boolean mShowCancel;
    private OnSelectListener mOnSelectListener;

    public EditTextDialog(Context context, String mTitle, String mMsg, boolean mShowCancel, OnSelectListener mOnSelectListener) {
        super(context, R.style.BaseDialog);
        this.mOnSelectListener = mOnSelectListener;
        this.mTitle = mTitle;
        this.mMsg = mMsg;
        this.mShowCancel = mShowCancel;
        // The display is kept for initView, which sizes the dialog from its width.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_nick_name);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        Window window = this.getWindow();
        // Width is 85% of the display width, truncated; e.g. 1080 px gives 918 px.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) (mDisplay.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT);
        mDialogLayout.setLayoutParams(params);
        window.setGravity(Gravity.CENTER);

        this.mTvTitle.setText(mTitle);
        setEditTextInputSpeChat(mEtNickName);

        // The divider follows the cancel button's visibility.
        if (mShowCancel) {
            mTvCancel.setVisibility(View.VISIBLE);
            mSpaceLine.setVisibility(View.VISIBLE);
        } else {
            mTvCancel.setVisibility(View.GONE);
            mSpaceLine.setVisibility(View.GONE);
        }

        mEtNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole field, not the changed range; when filtering changes the text,
                // it is written back and the cursor moved to the end, since setText leaves it at
                // the start.
                String editable = mEtNickName.getText().toString();
                String str = StringUtils.filterEmoji(editable);
                if (!editable.equals(str)) {
                    mEtNickName.setText(str);
                    mEtNickName.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // With no listener set, confirm does nothing and the dialog stays open.
                if (mOnSelectListener != null) {
                    String nickName = mEtNickName.getText().toString().trim();
                    // Text of only spaces is empty after trim; a toast is shown and the dialog
                    // stays open.
                    if (TextUtils.isEmpty(nickName)) {
                        ToastUtil.show(R.string.me_code_is_empty);
                    } else {
                        mOnSelectListener.OnSureClick(nickName);
                        dismiss();
                    }
                }
                break;
        }
    }

    /**
     * 监听Button点击事件
     */
    public interface OnSelectListener {
        /**
         * Receives the trimmed, non-empty text when confirm is pressed.
         */
        void OnSureClick(String name);
    }

    /**
     * Replaces any filters already on editText with one NameLengthFilter built with 16.
     */
    public void setEditTextInputSpeChat(EditText editText) {
        InputFilter[] filters = {new NameLengthFilter(16)};
        editText.setFilters(filters);
    }
}
