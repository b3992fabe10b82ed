/*
 * initView builds the list adapter over the letters field, then initData asks the presenter for
 * the banners and the letters. The presenter answers through showBanners and showLetters, which
 * redraw the banner and the list. The adapter and item taps read the same letters list, which
 * showLetters refills in place, so tapped positions always match the rows shown. onDestroy stops
 * the banner's auto-turning.
 */
package com.app.shanghai.metro.ui.apologyletter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.ApologyLetter;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.ui.apologyletter.detail.ApologyLetterDetailActivity;
import com.app.shanghai.metro.widget.SelectDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Apology letters: the banners of the "apploy_letter" place on top, the user's letters below (a
 * tap opens the letter), and a button whose menu applies for a new letter.
 */
public class ApologyLetterListActivity extends BaseActivity implements ApologyLetterContract.ApologyLetterView {
    ConvenientBanner banner;
    RecyclerView recyclerView;
    TextView tvEmpty;
    TextView tvApply;

    /**
     * Injected in initInjector and attached to this view in setPresenter.
     */
    ApologyLetterPresenter presenter;

    /**
     * Backing list shared with the adapter; only showLetters changes it.
     */
    private final List<ApologyLetter> letters = new ArrayList<>();
    private BaseQuickAdapter<ApologyLetter, BaseViewHolder> adapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_apology_letter_list;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.apology_letter_title));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        adapter = new BaseQuickAdapter<ApologyLetter, BaseViewHolder>(R.layout.item_apology_letter, letters) {
            @Override
            protected void convert(BaseViewHolder helper, ApologyLetter item) {
                helper.setText(R.id.tv_letter_title, item.letterTitle);
                String date = "";
                // effectTime is a millisecond string, and only a digits-only value is formatted as
                // yyyy-MM-dd. Empty, signed or non-numeric text leaves the date blank.
                if (!TextUtils.isEmpty(item.effectTime) && TextUtils.isDigitsOnly(item.effectTime)) {
                    date = DateUtil.formatDate(Long.valueOf(item.effectTime).longValue(), "yyyy-MM-dd");
                }
                helper.setText(R.id.tv_letter_date, date);
            }
        };
        // position indexes letters, the same list the adapter shows.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> openLetter(letters.get(position)));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        presenter.loadBanners();
        presenter.loadData();
    }

    @Override
    public void showToast2(String text) {
        showToast(text);
    }

    void openLetter(ApologyLetter letter) {
        Intent intent = new Intent(this, ApologyLetterDetailActivity.class);
        // Since putExtra accepts the letter, ApologyLetter is Serializable or Parcelable; the
        // whole letter goes to the detail page under Navigator.EXTRA_ARG with 0 appended.
        intent.putExtra(Navigator.EXTRA_ARG + 0, letter);
        startActivity(intent);
    }

    void onClick(View view) {
        // Only the apply button acts. Its menu holds a single item, whose choice
        // ApologyLetterDialogListener handles.
        if (view.getId() == R.id.tv_apply) {
            List<String> items = new ArrayList<>();
            items.add(getString(R.string.apology_letter_apply));
            new SelectDialog(this, R.style.transparentFrameWindowStyle, new ApologyLetterDialogListener(this), items).show();
        }
    }

    @Override
    public void showBanners(List<BannerAd> bannerList) {
        List<String> images = new ArrayList<>();
        // bannerList must not be null. The images follow its order, so a page position also
        // indexes the matching ad.
        for (BannerAd ad : bannerList) {
            images.add(ad.imageUrl);
        }
        // With no images, the banner is hidden.
        banner.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        banner.setPages(new BannerViewHolderCreator(this), images)
                .setPageIndicator(new int[]{R.drawable.banner_normal, R.drawable.banner_position})
                .setOnItemClickListener(position -> {
                    BannerAd ad = bannerList.get(position);
                    // Tapping an ad without a click url does nothing.
                    if (!TextUtils.isEmpty(ad.clickUrl)) {
                        Navigator.openWebPage(this, ad.title, ad.clickUrl);
                    }
                })
                .setCanLoop(images.size() > 1);
        // Looping and auto-turning need at least two pages. For example, one image stays still,
        // while three images turn every 3000 ms.
        if (images.size() > 1) {
            banner.startTurning(3000L);
        }
    }

    @Override
    public void showLetters(List<ApologyLetter> apologyLetters) {
        // Cleared and refilled in place so the adapter keeps the same list object; a null answer
        // shows as an empty list.
        letters.clear();
        if (apologyLetters != null) {
            letters.addAll(apologyLetters);
        }
        // Handing the same list back makes the adapter redraw from its new contents.
        adapter.setNewData(letters);
        // The empty text shows only when there are no letters.
        tvEmpty.setVisibility(letters.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Stops the auto-turn started in showBanners; the null check covers a banner that was
        // never set.
        if (banner != null) {
            banner.stopTurning();
        }
        super.onDestroy();
    }
}
