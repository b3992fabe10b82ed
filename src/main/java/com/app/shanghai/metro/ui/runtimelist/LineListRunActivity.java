/*
 * Shows the list of metro lines with their first and last stations. initView builds the adapter
 * without data, attaches it with a divider and a vertical layout, and sets the click listener.
 * initData then asks the presenter to load the lines, which arrive through showLines and replace
 * the adapter's data. Error messages reach showToast2 and are shown with showMsg.
 */
package com.app.shanghai.metro.ui.runtimelist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.HorizontalDivider;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.TlineFirstLastStation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

public class LineListRunActivity extends BaseActivity implements LineListContract.LineListView {
    @Inject LineListPresenterImpl presenter;

    @BindView(R.id.recy_line_list) RecyclerView recyLineList;

    private BaseQuickAdapter<TlineFirstLastStation,BaseViewHolder> adapter;

    public LineListRunActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_line_list_run;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.empty_string));
    }

    @Override
    public BasePresenter setPresenter() {
        // presenter must already be injected here, or this call throws a NullPointerException.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        // Starts with no data, so the list is empty until showLines supplies the lines.
        adapter = new LineListAdapter(this,R.layout.item_line_list_run);
        recyLineList.setAdapter(adapter);
        recyLineList.addItemDecoration(new HorizontalDivider(this));
        recyLineList.setLayoutManager(new LinearLayoutManager(this));
        // Opens a line's run-info screen only for rows whose breakDown flag is set, the same rows
        // that show the breakdown icon.
        adapter.setOnItemClickListener(new LineItemClickListener(this));
    }

    @Override
    public void initData() {
        presenter.loadLines();
    }

    @Override
    public void showLines(List<TlineFirstLastStation> list) {
        adapter.setNewData(list);
    }

    @Override
    public void showToast2(String msg) {
        showMsg(msg);
    }
}
