/*
 * Shows the share-bike overview: an advert image on top and a horizontal list of providers. Dagger
 * injects the presenter in initInjector, setPresenter attaches this activity as its view, initView
 * builds the list, and initData starts the load. The result returns through showShareBike, which
 * fills the advert and the adapter. Tapping a row's button or the advert opens a web page through
 * Navigator.
 */
package com.app.shanghai.metro.ui.sharebike;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.CommonConfigModel;
import com.app.shanghai.metro.output.ShareBikeRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class ShareBikeTotalActivity extends BaseActivity implements ShareBikeContract.View2 {

    @BindView(R.id.iv_share_ad)
    ImageView ivShareAd;
    @BindView(R.id.recy_share_bike)
    RecyclerView recyShareBike;
    /**
     * Built as a ShareBikeAdapter in initView and null until then, so showShareBike must not
     * arrive earlier.
     */
    private BaseQuickAdapter<CommonConfigModel, BaseViewHolder> adapter;
    @Inject
    ShareBikePresenter presenter;

    public ShareBikeTotalActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.share_bike_activity_total;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.bicycle_sharing));
    }

    @Override
    public BasePresenter setPresenter() {
        // presenter is non-null only after initInjector, so this call must come after injection.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        adapter = new ShareBikeAdapter(this, R.layout.share_bike_list_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays rows side by side, and the adapter sizes each one to half
        // the screen.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyShareBike.setLayoutManager(linearLayoutManager);
        recyShareBike.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
    }

    /**
     * Maps an offer tag keyword to its drawable. An empty, null or unknown keyword gives 0.
     * Example: "man" returns R.drawable.man. The TextUtils check matters because switching on a
     * null String throws.
     */
    public int getTagLayoutId(String tips) {
        int res = 0;
        if (!TextUtils.isEmpty(tips)) {
            switch (tips) {
                case "hui":
                    res = R.drawable.hui;
                    break;
                case "zhe":
                    res = R.drawable.zhe;
                    break;
                case "man":
                    res = R.drawable.man;
                    break;
                case "song":
                    res = R.drawable.song;
                    break;
                case "mian":
                    res = R.drawable.mian;
                    break;
                case "jian":
                    res = R.drawable.jian;
                    break;
                default:
                    break;
            }
        }
        return res;
    }

    @Override
    public void initData() {
        presenter.loadShareBikes();
    }

    @Override
    public void showShareBike(ShareBikeRes res) {
        ImageLoader.load(this, ivShareAd, res.shareBikeAd.imageUrl);
        // The advert becomes clickable only when it has a target URL. With an empty clickUrl, no
        // listener is set here.
        if (!TextUtils.isEmpty(res.shareBikeAd.clickUrl)) {
            ivShareAd.setOnClickListener(ShareClickListener.create(this, res));
        }
        // setNewData replaces the whole list with the response's items.
        adapter.setNewData(res.shareBikeList);
    }

    void onShareAdClick(ShareBikeRes res, View v) {
        // Opens the advert's clickUrl. The view argument is not used.
        Navigator.openUrl(this, "", res.shareBikeAd.clickUrl);
    }

    @Override
    public void showToast2(String msg) {
        // Routes View2's toast request to BaseActivity's showMsg.
        showMsg(msg);
    }
}
