/*
 * Lists metro lines with their first and last stations. BaseActivity's hooks do the setup:
 * initInjector has the component inject the presenter, setPresenter attaches this view to it,
 * initView builds the RecyclerView with its adapter, and initData starts loading, whose result
 * comes back through showLines. Tapping a row opens line details via LineItemClickListener.
 */
package com.app.shanghai.metro.ui.line;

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

public class LineListActivity extends BaseActivity implements LineListContract.LineView {

    /**
     * Package-private and not final so LineListActivity_MembersInjector can assign it; it stays
     * null until injection.
     */
    LineListPresenter presenter;

    @BindView(R.id.recyLineList)
    RecyclerView recyLineList;

    private BaseQuickAdapter<TlineFirstLastStation, BaseViewHolder> adapter;

    public LineListActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_line_list;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.station));
    }

    @Override
    public BasePresenter setPresenter() {
        // The presenter must already be injected here, or this call throws; attaching first gives
        // the presenter its view for loadLines.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        adapter = new LineStationAdapter(this, R.layout.item_line_stations);
        recyLineList.setAdapter(adapter);
        recyLineList.addItemDecoration(new HorizontalDivider(this));
        recyLineList.setLayoutManager(new LinearLayoutManager(this));
        // The listener keeps this activity so a click can navigate from it.
        adapter.setOnItemClickListener(new LineItemClickListener(this));
    }

    @Override
    public void initData() {
        presenter.loadLines();
    }

    @Override
    public void showLines(List<TlineFirstLastStation> data) {
        // setNewData replaces the adapter's whole list, so each load shows only the latest lines.
        adapter.setNewData(data);
    }

    @Override
    public void showToast2(String message) {
        showMsg(message);
    }
}
