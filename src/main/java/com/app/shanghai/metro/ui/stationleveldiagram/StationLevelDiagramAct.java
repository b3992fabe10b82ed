/*
 * Shows a station's level diagram images as a horizontal, swipeable list. initView reads the
 * station passed in by navigation, sets up the header, and builds the adapter over the shared
 * imageUrls list. initData then asks the injected presenter to load that station's facilities. The
 * presenter's callback, showFacilities, splits each facility's picture field into names and adds
 * them to imageUrls. The adapter uses imageUrls both as its data and for its page counter, and the
 * header back button closes the screen.
 */
package com.app.shanghai.metro.ui.stationleveldiagram;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.BaseInfo;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.output.StationBaseRes;
import com.app.shanghai.metro.ui.toilet.ToiletContract;
import com.app.shanghai.metro.ui.toilet.ToiletPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StationLevelDiagramAct extends BaseActivity implements ToiletContract.ToiletView{
    @BindView(604962990)
    ImageView mImageLogo;
    @BindView(604962991)
    TextView mTvHeadName;

    @BindView(604962987)
    LinearLayout layEmpty;
    @BindView(604962993)
    RecyclerView mRecyclerView;
    @BindView(604962992)
    PullToRefreshLayout mPullToRefresh;
    @BindView(604962989)
    LinearLayout mLlTop;

    /**
     * StationLevelDiagramFactory sets this before setPresenter runs; setPresenter calls attachView
     * on it, so it must not be null by then.
     */
    ToiletPresenter presenter;

    private Station station;

    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    /**
     * StationLevelDiagramAdapter also reads the size of this list for its "n/total" label. It is
     * created in initView, so showFacilities must not run before initView.
     */
    List<String> imageUrls;

    public StationLevelDiagramAct() {
        // Never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return com.app.shanghai.metro.R.layout.activity_suggestion_list;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle("");
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        // The extra is cast straight to Station and its stName is read on the next line, so this
        // screen must be opened with a Station.
        station = (Station) Navigator.getExtra(this);
        setActivityTitle(station.stName);
        imageUrls = new ArrayList<>();
        mLlTop.setVisibility(View.VISIBLE);
        mImageLogo.setVisibility(View.VISIBLE);
        mTvHeadName.setVisibility(View.VISIBLE);
        mLlTop.setBackgroundColor(getResources().getColor(R.color.bg_white));
        mImageLogo.setImageDrawable(getResources().getDrawable(R.drawable.level_icon));
        mTvHeadName.setText(getString(R.string.level_diagram));

        // Both pull gestures are off because the list is loaded once, from initData.
        mPullToRefresh.setCanRefresh(false);
        mPullToRefresh.setCanLoadMore(false);
        adapter = new StationLevelDiagramAdapter(this,R.layout.level_item_view,imageUrls);
        adapter.openLoadAnimation(3);
        // Horizontal orientation places the diagrams side by side, one per page.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        presenter.loadToilets(station);
    }

    @OnClick
    void onClick(View view) {
        finish();
    }


    @Override
    public void showFacilities(StationBaseRes facilityRes) {
        // A null list shows the empty layout and leaves the adapter untouched. An empty but
        // non-null list still reaches setNewData and shows no pages.
        if (facilityRes.facilityList != null) {
            // The pictures are joined with trailing commas and then split, so one statPic holding
            // comma-separated names gives several entries. For example, "a.png" and "b.png,c.png"
            // give "a.png,b.png,c.png,", which splits into three names; split drops the trailing
            // empty string.
            String images = "";
            for (BaseInfo info : facilityRes.facilityList) {
                images += info.statPic + ",";
            }
            if (!TextUtils.isEmpty(images)) {
                String[] arrays = images.split(",");
                for (int i = 0; i < arrays.length; i++) {
                    imageUrls.add (arrays[i]);
                }
            }
            adapter.setNewData(imageUrls);
        }else {
            layEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }
}
