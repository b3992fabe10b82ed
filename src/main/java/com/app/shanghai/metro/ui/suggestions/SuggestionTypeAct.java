/*
 * Lists suggestion kinds under a tab strip and opens the detail of a tapped kind. Loading goes
 * through the presenter in two steps. initData asks with an empty id. showKinds turns the list it
 * receives into tabs and loads again with the selected tab's kind id. showSearchResults then puts
 * the list it receives into the adapter. The tab selected first is the one whose name equals the
 * name passed in the launch intent. A login event reloads the current tab, or the top level when
 * no tabs exist yet.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.SuggestionKindListRes;
import com.app.shanghai.metro.output.SuggestionKindModel;
import com.app.shanghai.metro.widget.SlidingTabStrip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SuggestionTypeAct extends BaseActivity implements SuggestionKindContract.SuggestionKindView {
    private BaseQuickAdapter<SuggestionKindModel, BaseViewHolder> adapter;
    @BindView(R.id.rv_content)
    RecyclerView mRecyclerViewContent;
    @BindView(R.id.tabs)
    SlidingTabStrip mTabLayout;
    /**
     * Rows currently shown; tapping row n opens element n of this list, so it must match what the
     * adapter holds.
     */
    List<SuggestionKindModel> suggestionKinds;
    @Inject
    SuggestionKindPresenterImpl presenter;
    private List<SuggestionKindModel> kindList;
    /**
     * selectedPosition is the tab used for reloads, while selectedTabIndex is only the tab chosen
     * at start.
     */
    private int selectedPosition = 0;
    private int selectedTabIndex = 0;
    private String currentKindName;

    public SuggestionTypeAct() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_complaint_type;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.str_suggestions));
    }

    @Override
    public BasePresenter setPresenter() {
        this.presenter.attachView(this);
        return this.presenter;
    }

    @OnClick({R.id.tv_direct_contact_customer_service})
    void onClick(View view) {
        Navigator.openWebView(this, "", "https://cschat-ccs.aliyun.com/h5portal.htm?tntInstId=YOUR_TENANT_ID&scene=SCE00000518");
    }

    @Override
    public void initView() {
        // The kind name to preselect, taken from the launch intent; if it matches no kind, tab 0
        // stays selected.
        this.currentKindName = Navigator.getStringExtra(this);
        this.adapter = new SuggestionKindAdapter(this, R.layout.item_complaint_type, this.suggestionKinds);
        this.mRecyclerViewContent.setLayoutManager(new LinearLayoutManager(this));
        this.mRecyclerViewContent.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(SuggestionTypeItemClickListener.create(this));
    }

    void onKindItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        Navigator.openKindDetail(this, this.suggestionKinds.get(position));
    }

    @Override
    public void initData() {
        this.presenter.loadKinds("");
    }

    @Override
    public void showToast2(String msg) {
        ToastUtil.show(msg);
        // On error the rows are emptied and redrawn, but only if rows were loaded before.
        if (this.suggestionKinds != null) {
            this.suggestionKinds.clear();
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showKinds(SuggestionKindListRes listRes) {
        if (listRes != null && listRes.suggestionKindList.size() > 0) {
            this.kindList = listRes.suggestionKindList;
            // The loop does not stop at a match, so with duplicate names the last one wins, e.g.
            // names A, B, B with B passed select index 2.
            for (int i = 0; i < this.kindList.size(); i++) {
                if (((SuggestionKindModel) this.kindList.get(i)).kindName.equals(this.currentKindName)) {
                    this.selectedTabIndex = i;
                    this.selectedPosition = this.selectedTabIndex;
                }
            }
            this.mTabLayout.setViewPager(this.selectedTabIndex, this.kindList, SuggestionTypeTabListener.create(this));
            this.presenter.loadKinds(((SuggestionKindModel) this.kindList.get(this.selectedTabIndex)).kindId);
        }
    }

    void selectTab(int index) {
        // Remembering the tab lets a later login reload fetch the same tab.
        this.selectedPosition = index;
        this.presenter.loadKinds(((SuggestionKindModel) this.kindList.get(index)).kindId);
    }

    @Override
    public void showSearchResults(SuggestionKindListRes listRes) {
        this.suggestionKinds = listRes.suggestionKindList;
        this.adapter.setNewData(this.suggestionKinds);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(Payloads.ActiveFlag activeFlag) {
        // Only an active flag triggers a reload, and it runs on the main thread as the
        // subscription requests.
        if (activeFlag.active) {
            if (this.kindList == null || this.kindList.size() <= 0) {
                this.presenter.loadKinds("");
            } else {
                this.presenter.loadKinds(((SuggestionKindModel) this.kindList.get(this.selectedPosition)).kindId);
            }
        }
    }
}
