/*
 * Shows the letters of one category, taken from the launching intent's UnreadSortCountModel, in a
 * pull-to-refresh list. The injected presenter is attached with this activity as its view. Refresh
 * and load-more go through LetterRefreshListener, which calls loadLetters. Results come back
 * through showLetters, which appends them to the LetterAdapter and shows an empty view when a load
 * returns nothing.
 */
package com.app.shanghai.metro.ui.messagetotal.messagelist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.Letter;
import com.app.shanghai.metro.output.UnreadSortCountModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity implements MessageListContract.MessageListView{
    @BindView(604963208)
    RecyclerView recyMsgList;
    @BindView(604962992)
    PullToRefreshLayout pullToRefresh;

    public MessageListPresenterImpl presenter;

    /**
     * The page last requested: refresh resets it to 1, and load-more raises it while it is below
     * pageCount.
     */
    int page = 1;
    BaseQuickAdapter<Letter, BaseViewHolder> adapter;
    UnreadSortCountModel sortCountModel;
    int pageCount;

    @Override
    public int getContentLayout() {
        return 604242008;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {

    }

    @Override
    public BasePresenter setPresenter() {
        // presenter stays null until the inject call in initInjector has run, so injection must
        // come before this; attaching makes presenter.view point at this activity.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        // The intent must carry an UnreadSortCountModel. Its letterSortName becomes the title, and
        // its letterSort is the type passed to every loadLetters call.
        sortCountModel = (UnreadSortCountModel) Navigator.getIntentModel(this);
        setActivityTitle(sortCountModel.letterSortName);
        pullToRefresh.setCanRefresh(true);
        pullToRefresh.setCanLoadMore(false);
        pullToRefresh.autoRefresh();
        pullToRefresh.setRefreshListener(new LetterRefreshListener(this));
    }


    @Override
    public void initData() {
        adapter = new LetterAdapter(this, 604242200, new ArrayList<>());
        recyMsgList.setLayoutManager(new LinearLayoutManager(this));
        recyMsgList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new LetterItemClickListener(this));
    }

    @Override
    public void showToast2(String msg) {
        showMsg(msg);
    }

    // Builds the view shown when there are no letters; its button closes the screen
    private View createEmptyView() {
        View view = getLayoutInflater().inflate(604242258, null);

        view.findViewById(604963056).setOnClickListener(BackClickListener.create(this));

        ImageView emptyImage = (ImageView) view.findViewById(604963975);
        TextView emptyText = (TextView) view.findViewById(604963976);
        emptyText.setText(getString(604570138));
        emptyImage.setImageResource(604111117);
        return view;
    }


    void onBackClick(View view) {
        finish();
    }

    @Override
    public void showLetters(List<Letter> letters, int pages) {
        // Recorded for LetterRefreshListener.onLoadMore, which requests another page only while
        // page is below this value.
        pageCount = pages;
        pullToRefresh.finishLoadMore();
        pullToRefresh.finishRefresh();
        adapter.addData(letters);
        // Only a non-null empty result shows the empty view; a null list skips it. The check looks
        // at this delivery alone, not at rows already in the adapter.
        if(null != letters && letters.size() == 0) {
            pullToRefresh.showEmptyView(createEmptyView());
        }
    }

}
