/*
 * Shows one refund application as a single pager page. newInstance stores the RefundApplyModel in
 * the arguments bundle, and initViews sets up an empty ReFundAdapter in a vertical list. loadData
 * then reads the model back, fills the list with its history entries and shows the application
 * number. The fragment has no presenter.
 */
package com.app.shanghai.metro.ui.refund.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseFragment;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.input.RefundApplyModel;

import java.util.ArrayList;

public class ReFundDetailFragment extends BaseFragment {
    @BindView(R.id.tv_refund_id)
    TextView tvRefundId;
    private RefundApplyModel refundApplyModel;
    @BindView(R.id.recy_refund)
    RecyclerView recyRefund;
    private ReFundAdapter adapter;

    public ReFundDetailFragment() {
        // never runs; keeps ClassVerifier referenced
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refund_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View rootView) {
        // The adapter starts empty and is filled in loadData, so initViews must run first or
        // adapter is still null there.
        adapter=new ReFundAdapter(new ArrayList<>());
        recyRefund.setAdapter(adapter);
        recyRefund.setLayoutManager(new LinearLayoutManager(activity));
        // Tells the RecyclerView that changes to its content do not change its own size, so it
        // need not lay itself out again.
        recyRefund.setHasFixedSize(true);
    }

    @Override
    public void loadData() {
        // The fragment must be created through newInstance, because the lines below read
        // refundApplyModel and only the arguments bundle supplies it.
        Bundle bundle = getArguments();
        if (bundle != null) {
           refundApplyModel= (RefundApplyModel) bundle.getSerializable("refundApplyModel");
       }
        adapter.setNewData(refundApplyModel.refundApplyHistorys);
        tvRefundId.setText(getString(R.string.str_292)+refundApplyModel.applyNo);
    }

    public static ReFundDetailFragment newInstance(RefundApplyModel param2) {
        Bundle args = new Bundle();
        // This key must match the one read in loadData; the bundle keeps the model when the
        // fragment is re-created.
        args.putSerializable("refundApplyModel", param2);
        ReFundDetailFragment fragment = new ReFundDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void handleArguments(Bundle bundle) {

    }
}
