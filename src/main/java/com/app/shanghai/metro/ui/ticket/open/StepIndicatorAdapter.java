/*
 * Renders a step-indicator list in which each row shows a step name, an icon and connector lines
 * above and below. Each row is first drawn as completed, then adjusted by comparing its position
 * with currentStep. Earlier steps stay completed, the current step gets its in-progress icon, and
 * later steps turn gray. setCurrentStep redraws every row.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.metro.bean.StepIndicatorBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class StepIndicatorAdapter extends BaseQuickAdapter<StepIndicatorBean, BaseViewHolder> {
    private int currentStep;

    public StepIndicatorAdapter(@Nullable ArrayList<StepIndicatorBean> arrayList, int currentStep) {
        super(604242241, arrayList);
        this.currentStep = currentStep;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows, because a step change can alter the look of any row.
     */
    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StepIndicatorBean stepIndicatorBean) {
        bindStep(baseViewHolder, stepIndicatorBean);
    }

    /**
     * Example with three steps and currentStep 1: row 0 keeps the completed look with no upper
     * line, and row 1 shows the in-progress icon. Row 2 gets the default icon, gray text, both
     * lines recolored and no lower line. A currentStep below 0 also grays row 0, and row 0 never
     * shows the in-progress icon, even when currentStep is 0.
     */
    protected void bindStep(BaseViewHolder baseViewHolder, StepIndicatorBean stepIndicatorBean) {
        TextView textView = (TextView) baseViewHolder.getView(com.app.shanghai.metro.R.id.tvUpLine);
        TextView textView2 = (TextView) baseViewHolder.getView(com.app.shanghai.metro.R.id.tvDownLine);
        TextView textView3 = (TextView) baseViewHolder.getView(com.app.shanghai.metro.R.id.tvStepName);
        ImageView imageView = (ImageView) baseViewHolder.getView(com.app.shanghai.metro.R.id.ivStepIv);
        textView3.setText(stepIndicatorBean.getStepName());
        imageView.setImageResource(stepIndicatorBean.getCompletedIcon());
        // These completed-state defaults are applied to every row first, so the branches below
        // only override what differs.
        textView3.setTextColor(mContext.getResources().getColor(605028444));
        textView.setBackgroundColor(mContext.getResources().getColor(605028389));
        textView2.setBackgroundColor(mContext.getResources().getColor(605028389));
        int layoutPosition = baseViewHolder.getLayoutPosition();
        if (layoutPosition == 0) {
            textView.setVisibility(View.GONE);
            if (currentStep < 0) {
                imageView.setImageResource(stepIndicatorBean.getDefaultIcon());
                textView3.setTextColor(mContext.getResources().getColor(R.color.font_gray_8));
                textView2.setBackgroundColor(mContext.getResources().getColor(605028382));
            }
        } else if (layoutPosition <= currentStep) {
            if (layoutPosition == currentStep) {
                imageView.setImageResource(stepIndicatorBean.getHandingIcon());
            }
        } else {
            imageView.setImageResource(stepIndicatorBean.getDefaultIcon());
            textView3.setTextColor(mContext.getResources().getColor(R.color.font_gray_8));
            textView.setBackgroundColor(mContext.getResources().getColor(605028382));
            textView2.setBackgroundColor(mContext.getResources().getColor(605028382));
            // Only the last row hides its lower connector, and only when that row comes after
            // currentStep.
            if (layoutPosition == getData().size() - 1) {
                textView2.setVisibility(View.GONE);
            }
        }
    }
}
