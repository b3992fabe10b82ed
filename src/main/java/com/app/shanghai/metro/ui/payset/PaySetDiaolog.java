/*
 * Bottom-aligned dialog that lets the user pick one opened pay channel from a wheel. onCreate
 * inflates and binds the layout, then setupWheel drops channels that are not open, fills the wheel
 * and preselects the default. The confirm button reports the code and name at the wheel's current
 * position to the OnPaySelectedListener. Both buttons close the dialog.
 */
package com.app.shanghai.metro.ui.payset;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.output.MetropayType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PaySetDiaolog extends Dialog {

    @BindView(com.app.shanghai.metro.R.id.weel_PaySet) WheelPicker weelPaySet;
    private OnPaySelectedListener listener;
    /**
     * Holds the caller's list reference itself. filterOpenTypes removes entries from it, so the
     * caller sees the shorter list afterwards.
     */
    private List<MetropayType> payTypes;

    public PaySetDiaolog(Context context, List<MetropayType> payTypes, OnPaySelectedListener listener) {
        super(context, com.app.shanghai.metro.R.style.All_PopDialog);
        this.listener = listener;
        this.payTypes = payTypes;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.app.shanghai.metro.R.layout.paydialog_paychoose);
        ButterKnife.bind(this);
        Window window = getWindow();
        // Full width, content height, anchored to the bottom edge of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        setupWheel();
    }

    private void setupWheel() {
        // Filtering must come before setData and the default search, so wheel indices match the
        // payTypes indices that getCodeAt and getConfigNameAt read.
        filterOpenTypes();
        weelPaySet.setVisibleItemCount(3);
        weelPaySet.setAtmospheric(true);
        weelPaySet.setItemTextSize((int) getContext().getResources().getDimension(com.app.shanghai.metro.R.dimen.TextLarge));
        weelPaySet.setItemSpace(DensityUtil.dp2px(getContext(), 5));
        weelPaySet.setItemTextColor(getContext().getResources().getColor(R.color.font_gray_8));
        weelPaySet.setSelectedItemTextColor(getContext().getResources().getColor(R.color.font_gray_3));
        if (payTypes != null) {
            weelPaySet.setData(payTypes);
            // Every default found moves the selection, so with several defaults the last one is
            // selected; with none, the wheel keeps its starting position.
            for (int i = 0; i < payTypes.size(); i++) {
                if (payTypes.get(i).isDefault) {
                    weelPaySet.setSelectedItemPosition(i);
                }
            }
        } else {
            // A null list gives an empty wheel, and the confirm button then skips the listener.
            weelPaySet.setData(new ArrayList<MetropayType>());
        }
    }

    /**
     * Example: [A open, B closed, C open] becomes [A, C]. Removal goes through the iterator, so
     * deleting during the walk does not throw ConcurrentModificationException. A null list is left
     * as is.
     */
    public void filterOpenTypes() {
        if (payTypes != null) {
            Iterator<MetropayType> iterator = payTypes.iterator();
            while (iterator.hasNext()) {
                MetropayType type = iterator.next();
                if (!type.isOpen) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * position must be a valid index into the filtered list, or List.get throws.
     */
    public String getCodeAt(int position) {
        return payTypes.get(position).code;
    }

    public String getConfigNameAt(int position) {
        return payTypes.get(position).configName;
    }

    @OnClick({com.app.shanghai.metro.R.id.btn_cancel, com.app.shanghai.metro.R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.app.shanghai.metro.R.id.btn_cancel:
                dismiss();
                break;
            case com.app.shanghai.metro.R.id.btn_sure:
                // If the list has items, the listener is called with the item at the wheel's current
                // position before the dialog is dismissed.
                if (payTypes != null && !payTypes.isEmpty()) {
                    listener.onPaySelected(getCodeAt(weelPaySet.getCurrentItemPosition()),
                            getConfigNameAt(weelPaySet.getCurrentItemPosition()));
                }
                dismiss();
                break;
        }
    }



    public interface OnPaySelectedListener {
        Class HACKBYTE_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * Receives the chosen channel's code and configName, at most once per tap on the confirm
         * button.
         */
        void onPaySelected(String code, String configName);
    }
}
