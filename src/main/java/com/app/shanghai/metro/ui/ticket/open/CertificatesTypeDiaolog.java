/*
 * Shows a dialog pinned to the bottom of the screen, holding a wheel picker filled with the given
 * VerifiedType list. Confirming passes the name and code of the wheel's current row to the
 * listener, and cancelling just closes the dialog. The list given to the constructor is shared by
 * setupWheelPicker, the two getters and the confirm handler. ButterKnife.bind in onCreate must run
 * before setupWheelPicker, because binding is what assigns weelPaySet.
 */
package com.app.shanghai.metro.ui.ticket.open;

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
import com.app.shanghai.metro.output.VerifiedType;

import java.util.ArrayList;
import java.util.List;

/**
 * 证件类型选择
 */
public class CertificatesTypeDiaolog extends Dialog {

    /**
     * Set by the generated binding when onCreate calls ButterKnife.bind. It is null before that
     * and after unbind.
     */
    @BindView(R.id.wee_pay_set)
    WheelPicker weelPaySet;
    private OnCertificateSelectedListener listener;
    /**
     * May be null. The wheel then gets an empty list and confirm notifies nobody. Wheel row
     * positions index straight into this list.
     */
    private List<VerifiedType> verifiedTypes;

    public CertificatesTypeDiaolog(Context context, List<VerifiedType> verifiedTypes, OnCertificateSelectedListener listener) {
        super(context, 604831881);
        this.listener = listener;
        this.verifiedTypes = verifiedTypes;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(604242096);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        // Full width and content height, together with bottom gravity, make the dialog sit as a
        // sheet along the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        setupWheelPicker();
    }

    private void setupWheelPicker() {
        weelPaySet.setVisibleItemCount(5);
        weelPaySet.setAtmospheric(true);
        weelPaySet.setItemTextSize((int) getContext().getResources().getDimension(604766369));
        weelPaySet.setItemSpace(DensityUtil.dp2px(getContext(), 5.0f));
        weelPaySet.setItemTextColor(getContext().getResources().getColor(R.color.font_gray_8));
        weelPaySet.setSelectedItemTextColor(getContext().getResources().getColor(R.color.font_gray_3));

        // A null list falls back to an empty one so the wheel always has data.
        if (verifiedTypes != null) {
            weelPaySet.setData(verifiedTypes);
        } else {
            weelPaySet.setData(new ArrayList<>());
        }

    }

    /**
     * Throws if the list is null or the position is out of range. Callers must check first, as the
     * confirm branch does.
     */
    public String getVerifiedName(int position) {
        return verifiedTypes.get(position).verifiedName;
    }

    public String getVerifiedCode(int position) {
        return verifiedTypes.get(position).verifiedCode;
    }


    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                // This guard keeps the getters from failing on a null or empty list; in that case
                // confirm only dismisses. Both getters read the same current position, so the name
                // and code always come from one entry.
                if (verifiedTypes != null && !verifiedTypes.isEmpty()) {
                    listener.onCertificateSelected(getVerifiedName(weelPaySet.getCurrentItemPosition()),getVerifiedCode(weelPaySet.getCurrentItemPosition()));
                }
                dismiss();
                break;
        }
    }

    /**
     * Callback the owner passes in to receive the chosen entry's name and code.
     */
    public interface OnCertificateSelectedListener {
        Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onCertificateSelected(String verifiedName,String verifiedCode);
    }
}
