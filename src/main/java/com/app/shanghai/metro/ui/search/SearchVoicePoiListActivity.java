/*
 * Lists the tips found by a voice search and starts route planning to the one the user picks.
 * initView reads the tip list and current location from the bundle that Navigator delivers, shows
 * the tips through PoiListAdapter and listens for item clicks. A click turns the tip into the end
 * point and opens route planning from the stored start point. The screen has no presenter or
 * injection, and renderLineTags draws line tags for the adapter.
 */
package com.app.shanghai.metro.ui.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.services.help.Tip;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.bean.SearchPointBean;
import com.app.shanghai.metro.input.RoutePlaningReq;
import com.app.shanghai.metro.utils.DrawableTintUtil;
import com.app.shanghai.metro.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SearchVoicePoiListActivity extends BaseActivity {

    @BindView(604963328)
    RecyclerView recyPoiList;

    private BaseQuickAdapter<Tip, BaseViewHolder> poiAdapter;
    /**
     * Package-visible so PoiListAdapter can compare row positions against its size.
     */
    ArrayList<Tip> tipList;
    /**
     * The location SearchVoiceActivity put in the bundle; endPoint is replaced on every click.
     */
    private SearchPointBean startPoint;
    private SearchPointBean endPoint;

    public SearchVoicePoiListActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 604242034;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(604569643));
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {

        // Requires the bundle built by SearchVoiceActivity.onTipsLoaded, with the keys "mTipList"
        // and "location".
        Bundle bundle = (Bundle) Navigator.getExtra(this);

        tipList = bundle.getParcelableArrayList("mTipList");
        startPoint = (SearchPointBean) bundle.getSerializable("location");

        poiAdapter = new PoiListAdapter(this, 604242231, tipList);
        recyPoiList.setLayoutManager(new LinearLayoutManager(this));
        recyPoiList.setAdapter(poiAdapter);

        poiAdapter.setOnItemClickListener(PoiItemClickListener.create(this));
    }

    /**
     * Needs a non-null point, which onTipsLoaded guarantees by filtering. The position string puts
     * longitude first: latitude 31.23 and longitude 121.47 give "121.47,31.23".
     */
    void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Tip tip = (Tip) adapter.getData().get(position);
        endPoint = new SearchPointBean(tip.getName(), tip.getPoint().getLongitude() + "," + tip.getPoint().getLatitude());
        startRoutePlanning();

    }

    private void startRoutePlanning() {
        // startPoint must be non-null; its name and position go into the request ahead of the end
        // point's.
        RoutePlaningReq reqBean = new RoutePlaningReq(startPoint.pointName, startPoint.pointPosition, endPoint.pointName, endPoint.pointPosition);

        Navigator.openRoutePlanning(this, reqBean);
    }



    /**
     * Clears the container, then inflates one label for each semicolon-separated tag. A null or
     * empty string leaves the container empty. Labels are styled and given text only when the
     * first tag is shorter than five characters. In that case each label gets a background tinted
     * with its tag's line color from ResourceUtils, wrap-content size and a 10 px left margin.
     * Example: "2号线;10号线" yields two tinted labels.
     */
    final void renderLineTags(LinearLayout container, String tags) {
        container.removeAllViews();
        LinearLayout.LayoutParams layoutParams;
        if (!TextUtils.isEmpty(tags)) {
            String[] tagList = tags.split(";");
            for (int i = 0; i < tagList.length; i++) {
                View labelView = LayoutInflater.from(this).inflate(604242193, null);
                TextView tag = (TextView) labelView.findViewById(604963758);
                // Padding and margin are raw pixel values, not dp.
                tag.setPadding(5, 5, 5, 5);
                if (tagList[0].length() < 5) {
                    int color = ResourceUtils.getLineColor(tagList[i]);
                    tag.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(604111351), getResources().getColor(color)));
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(10, 0, 0, 0);
                    labelView.setLayoutParams(layoutParams);
                    tag.setText(tagList[i]);
                }
                container.addView(labelView);
            }
        }
    }

    @Override
    public void initData() {

    }
}
