/*
 * Main lost-and-found screen: it lists item categories with counts in a pull-to-refresh list and
 * offers buttons to report a loss, view one's reports or report a found item. Refresh and
 * load-more set pageNo and ask the injected LostFindMainPresenter for that page. The presenter's
 * callback then calls showItems, finishRefreshAndLoadMore or showToast2, and pageNo decides
 * whether the page replaces or extends the list. Reporting and querying need a logged-in user;
 * otherwise the login screen opens.
 */
package com.app.shanghai.metro.ui.lostfound.main;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.library.refresh.RefreshListener;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.LostFindMainItem;
import com.app.shanghai.metro.output.commonKeyValue;
import com.app.shanghai.metro.ui.lostfound.queryorder.lossquery.LossQueryActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.widget.MessageDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LostFindMainActivity extends BaseActivity implements RefreshListener, LostFindMainContract.LostFindMainView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.pull_to_refresh)
    PullToRefreshLayout mPullToRefresh;
    private BaseQuickAdapter<LostFindMainItem, BaseViewHolder> adapter;

    /* 分页 */
    private int pageNo = 1;
    /**
     * Sent with every request; pageNo starts at 1, is reset by onRefresh and is raised by
     * onLoadMore, and both values are sent as strings.
     */
    private int pageSize = 10;

    /**
     * Filled in initInjector; setPresenter dereferences it, so injection has to happen first.
     */
    @Inject
    LostFindMainPresenter presenter;

    public LostFindMainActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_lostfindmain;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.intent_action_find));
        setActivityRight(getString(R.string.lostfind_help), HelpClickListener.create(this));
    }

    void onHelpClick(View v) {
        Navigator.startWebActivity(this, "", "http://guide.example/p/q/jpt2ms6w");
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {

        // The adapter starts empty, uses report_loss_header as its row layout and shows a header
        // view above the rows; data arrives later through showItems.
        adapter = new LostFindMainAdapter(this,R.layout.report_loss_header, new ArrayList<>());
        View header = View.inflate(this, R.layout.loss_list_header,null);
        adapter.addHeaderView(header);
        recyclerView.setAdapter(adapter);
        mPullToRefresh.autoRefresh();
        mPullToRefresh.setRefreshListener(this);
        mPullToRefresh.setCanLoadMore(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(ItemClickListener.getInstance());
    }

    @Override
    public void initData() {
    }

    @Override
    public void showItems(List<commonKeyValue> items) {
        // Both indicators are stopped before the null check, so a refresh or load-more ends even
        // when items is null and the list stays as it was.
        mPullToRefresh.finishRefresh();
        mPullToRefresh.finishLoadMore();

        if(items != null) {

            List<LostFindMainItem> its = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                LostFindMainItem item = new LostFindMainItem();
                // Ids number the rows of this page from 1, so three entries get "1", "2" and "3",
                // and a second page starts again at "1".
                item.id =  "" +(i+1);
                item.name = items.get(i).name;
                item.count = items.get(i).value;
                its.add(item);
            }
            // Page 1 replaces the list, as after a pull-to-refresh; any later page, for example
            // pageNo 2 after one load-more, is appended.
            if(pageNo == 1) {
                adapter.setNewData(its);
            }else {
                adapter.addData(its);
            }
        }
    }

    @Override
    public void finishRefreshAndLoadMore() {
        mPullToRefresh.finishRefresh();
        mPullToRefresh.finishLoadMore();
    }

    @Override
    public void showToast2(String msg) {
        showMsg(msg);
        mPullToRefresh.finishRefresh();
        mPullToRefresh.finishLoadMore();
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        presenter.loadItems(pageNo + "", pageSize + "", true);
    }

    @Override
    public void onLoadMore() {
        // pageNo is raised before the request, so the first load-more asks for page 2, and the
        // callback compares that number with the server's page count.
        pageNo++;
        presenter.loadItems(pageNo + "", pageSize + "", false);
    }


    /**
     * Dispatches three buttons by view id. tv_loss and tv_query open their screens only for a
     * logged-in user and send other users to login; tv_found needs no login.
     */
    public void LostMainOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_loss: {//我要报失
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    // Confirming this dialog runs LossNavigationListener, which starts
                    // LossActivity; the labels and message are set on the same dialog after
                    // showDialog.
                    MessageDialog dialog = new MessageDialog(this, getResources().getString(R.string.i_losing),
                            "", true,
                            new LossNavigationListener(this));
                    dialog.showDialog();
                    dialog.setMsgLeft();
                    dialog.setCancelValue(getResources().getString(R.string.completeinfo));
                    dialog.setSureValue(getResources().getString(R.string.continueo));
                    dialog.setSureColorThirdOpen();
                    dialog.setMsgValueNoHtml(getResources().getString(R.string.losing_message));
                }else
                {
                    Navigator.startLogin(this);
                }
                break;
            }
            case R.id.tv_query: //我的报失
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    Intent intent = new Intent(this, LossQueryActivity.class);
                    startActivity(intent);
                }else{
                    Navigator.startLogin(this);
                }
                break;
            case R.id.tv_found: { //捡到物品
                // The found-item dialog's confirm action is handled by FoundDialogListener; its
                // message appends a fixed number to the lostcenterphone text.
                MessageDialog dialog = new MessageDialog(LostFindMainActivity.this, getString(R.string.founddialogtitle),
                        "",true, new FoundDialogListener(this));
                dialog.showDialog();
                dialog.setCancelValue(getResources().getString(R.string.cancel));
                dialog.setSureValue(getResources().getString(R.string.confirm));
                dialog.setMsgValueNoHtml(getResources().getString(R.string.lostcenterphone) + "000-00000000");
                break;
            }
            default:
                break;
        }
    }

}
