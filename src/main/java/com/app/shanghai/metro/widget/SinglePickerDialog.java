/*
 * A dialog at the bottom of the screen with a single wheel: a leading blank entry followed by the
 * toString of each data item, in order. When the wheel was built in onCreate, Confirm passes the
 * matching data item, or null for the blank entry, to the optional listener and then dismisses;
 * Cancel only dismisses. The wheel is built only in onCreate, so the data must be in place before
 * the first show. If setData is called later, the wheel labels and the item that Confirm returns
 * can differ.
 */
package com.app.shanghai.metro.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.wheel.ArrayWheelAdapter;
import com.app.shanghai.library.widget.wheel.MyWheelView;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.bean.CodeBean;

import java.util.ArrayList;

public class SinglePickerDialog<T> extends Dialog {
    @BindView(R.id.wheel_pick)
    MyWheelView mWheelPick;
    private Context mContext;
    private ArrayList<T> mDataList;
    private OnSelectListener mOnSelectListener;

    /**
     * Receives the chosen data item, or null when the blank entry is selected.
     */
    public interface OnSelectListener {
        Class sInjector = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void OnSelectChangeListener(Object obj);
    }

    /**
     * Without a listener, Confirm still dismisses but reports nothing.
     */
    public SinglePickerDialog(Context context, ArrayList<T> dataList) {
        this(context, dataList, null);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public SinglePickerDialog(Context context, ArrayList<T> dataList, OnSelectListener listener) {
        super(context, R.style.common_dialog_style);
        this.mContext = context;
        this.mDataList = dataList;
        this.mOnSelectListener = listener;
    }

    /**
     * Only replaces the list that Confirm reads from; the wheel is not rebuilt here.
     */
    public void setData(ArrayList<T> data) {
        this.mDataList = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_singlepicker_dialog);
        // Binds mWheelPick and the button clicks, which initDataView then relies on.
        ButterKnife.bind(this);
        initDataView();
    }

    private void initDataView() {
        Window window = getWindow();
        window.setLayout(-1, -2);
        // Gravity 80 is Gravity.BOTTOM; together with the full-width layout this makes the dialog
        // sit at the bottom edge.
        window.setGravity(80);
        if (this.mDataList == null) {
            // A null list becomes empty, so the wheel shows only the blank entry and Confirm
            // reports null.
            this.mDataList = new ArrayList();
        }
        // The first wheel entry is an empty placeholder meaning "no selection"
        ArrayList<CodeBean> codeBeans = new ArrayList();
        codeBeans.add(0, new CodeBean("", ""));
        for (int i = 0; i < this.mDataList.size(); i++) {
            // Each entry's key is its index in the data list as a string, and its label is the
            // item's toString.
            codeBeans.add(new CodeBean(String.valueOf(i), this.mDataList.get(i).toString()));
        }
        this.mWheelPick.setViewAdapter(new ArrayWheelAdapter(codeBeans));
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_picker_confirm:
                if (this.mOnSelectListener != null) {
                    // Wheel index k maps to data item k-1. Example: for the data [X, Y] the wheel
                    // is ["", X, Y], so index 2 returns Y and index 0 returns null.
                    if (this.mWheelPick.getCurrentItem() == 0) {
                        this.mOnSelectListener.OnSelectChangeListener(null);
                    } else {
                        this.mOnSelectListener.OnSelectChangeListener(this.mDataList.get(this.mWheelPick.getCurrentItem() - 1));
                    }
                }
                dismiss();
                return;
            case R.id.btn_picker_cancel:
                dismiss();
                return;
            default:
                return;
        }
    }
}
