/*
 * Shows a letter-indexed, searchable country list and returns the tapped country to the caller.
 * initView wires the adapter, layout manager, scroll listener, sidebar and search watcher.
 * initData asks the presenter to load, and the presenter answers through showCountries. Search
 * mode hides the search icon and empties the list until typing drives presenter.search, and
 * leaving it restores the full list. Sidebar taps go through scrollToLetter and scrollToItem,
 * which share targetPosition and pendingScroll with ScrollListener to finish aligning rows that
 * start off screen.
 */
package com.app.shanghai.metro.ui.user.country;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.floatview.FloatViewManager;
import com.app.shanghai.library.widget.LetterSideBar;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.CountryRsp;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChooseCountryActivity extends BaseActivity implements ChooseCountryContract.View2 {
    private ChooseCountryAdapter adapter;
    /**
     * Set together with targetPosition by scrollToItem when it starts a smooth scroll;
     * ScrollListener clears it on the next onScrolled and aligns that row to the top.
     */
    private boolean pendingScroll;
    private int targetPosition = 0;

    @BindView(R.id.rv_country)
    RecyclerView recyCountry;
    @BindView(R.id.sidebar)
    LetterSideBar mLetterSideBar;
    @BindView(R.id.tv_mask)
    TextView mTvMask;
    @BindView(R.id.lay_search)
    LinearLayout laySearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    /**
     * Kept as a field because scrollToItem, ScrollListener and CountryScroller all read visible
     * positions or scroll vectors from it.
     */
    LinearLayoutManager layoutManager;

    /**
     * Filled in by ChooseCountryActivity_MembersInjector; setPresenter dereferences it and
     * SearchWatcher reads it, so it must be set before either runs.
     */
    @Inject
    ChooseCountryPresenter presenter;

    public ChooseCountryActivity() {
        // never taken; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_choose_country;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public BasePresenter setPresenter() {
        // Attaches this activity as the presenter's view, which the load callback and search later
        // cast to View2 to deliver rows.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        // Starts empty; showCountries and entering search mode replace its rows wholesale.
        adapter = new ChooseCountryAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new ItemClickListener(this));
        layoutManager = new CountryLayoutManager(this, this, LinearLayoutManager.VERTICAL, false);
        recyCountry.setLayoutManager(layoutManager);
        recyCountry.addOnScrollListener(new ScrollListener());
        // 1 is the item type of the pinned letter headers
        recyCountry.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).create());
        recyCountry.setAdapter(adapter);
        mLetterSideBar.setOverLayTextView(mTvMask);
        mLetterSideBar.setOnTouchLetterListener(LetterTouchListener.create(this));
        // Every text change reaches presenter.search, including the setText calls made when
        // leaving search mode.
        etSearch.addTextChangedListener(new SearchWatcher(this));
    }


    @Override
    public void initData() {
        presenter.loadCountries();
    }

    @Override
    public void showToast2(String info) {
        showToast(info);
    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // In search mode the back icon leaves search instead of closing. Clearing the text
                // fires SearchWatcher, which shows an empty result; showAllCountries then replaces
                // it with the full list, so the two calls must stay in this order.
                if (laySearch.getVisibility() == View.VISIBLE) {
                    laySearch.setVisibility(View.GONE);
                    ivSearch.setVisibility(View.VISIBLE);
                    etSearch.setText("");
                    presenter.showAllCountries();
                } else {
                    this.finish();
                }
                break;
            case R.id.iv_search:
                laySearch.setVisibility(View.VISIBLE);
                ivSearch.setVisibility(View.GONE);
                // Search mode opens with no rows; they come back only through search results as
                // the user types.
                adapter.setNewData(new ArrayList<>());
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same exit-search order as the back icon in onClick: clear first, then restore the full
        // list.
        if (laySearch.getVisibility() == View.VISIBLE) {
            laySearch.setVisibility(View.GONE);
            etSearch.setText("");
            ivSearch.setVisibility(View.VISIBLE);
            presenter.showAllCountries();
        } else {
            this.finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        FloatViewManager.getInstance().refresh();
    }

    @Override
    public void setActionBar() {
    }

    @Override
    public void showCountries(List<String> letters, List<PinnedHeaderCountryEntity<CountryRsp>> countries) {
        // Search results come with an empty letter list, so this check keeps the sidebar showing
        // its earlier letters while searching.
        if (letters.size() > 0) {
            mLetterSideBar.setLetter(letters, R.color.theme);
        }
        adapter.setNewData(countries);
    }

    //===============================================================================================================
    // helpers
    //===============================================================================================================

    void scrollToLetter(String letter) {
        // getPositionForSection returns -1 when no row matches the letter, and then nothing
        // scrolls.
        int position = adapter.getPositionForSection(letter.charAt(0));
        if (position != -1) {
            scrollToItem(position);
        }
    }

    /**
     * Brings row n to the top of the list. With rows 10 to 20 visible: n = 5 jumps with
     * scrollToPosition; n = 15 reads child 5's top offset and scrolls by it, lining row 15 up with
     * the top; n = 30 is below the screen, so it smooth-scrolls and leaves the alignment to
     * ScrollListener.
     */
    private void scrollToItem(int n) {
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            recyCountry.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = recyCountry.getChildAt(n - firstItem).getTop();
            recyCountry.scrollBy(0, top);
        } else {
            // the item is below the screen: scroll to it, then align it to the top in onScrolled
            recyCountry.smoothScrollToPosition(n);
            targetPosition = n;
            pendingScroll = true;
        }
    }

    class ScrollListener extends RecyclerView.OnScrollListener {
        ScrollListener() {
            // never taken; only keeps a reference to ClassVerifier
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (pendingScroll) {
                pendingScroll = false;
                int n = targetPosition - layoutManager.findFirstVisibleItemPosition();
                if (n >= 0 && n < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(n).getTop();
                    recyclerView.scrollBy(0, top);
                }
            }
        }
    }

}
