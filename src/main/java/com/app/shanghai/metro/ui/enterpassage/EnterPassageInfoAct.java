package com.app.shanghai.metro.ui.enterpassage;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.EnterPassageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the entrances and exits of the station whose name the Navigator hands over, each with its
 * address; with no name it shows the empty text.
 */
public class EnterPassageInfoAct extends BaseActivity implements EnterPassageContract.EnterPassageView {
    EnterPassagePresenter presenter;
    ListView lvPassages;
    TextView tvEmpty;
    final List<String> rows = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_enter_passage_info;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        lvPassages = findViewById(R.id.lv_passages);
        tvEmpty = findViewById(R.id.tv_empty);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        lvPassages.setAdapter(adapter);
        lvPassages.setEmptyView(tvEmpty);
    }

    @Override
    public void initData() {
        String stationName = Navigator.getExtraData(this);
        if (stationName == null || stationName.length() == 0) {
            setActivityTitle(getString(R.string.enter_passage_title));
            return;
        }
        setActivityTitle(stationName);
        presenter.loadPassages(stationName);
    }

    @Override
    public void setActionBar() {
    }

    @Override
    public void showPassages(EnterPassageModel model) {
        rows.clear();
        if (model.getPoiItemArrayList() != null) {
            for (PoiItem item : model.getPoiItemArrayList()) {
                String address = item.getSnippet();
                rows.add(item.getTitle() + (address == null || address.length() == 0 ? "" : "\n" + address));
            }
        }
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showToast2(String text) {
        showToast(text);
    }
}
