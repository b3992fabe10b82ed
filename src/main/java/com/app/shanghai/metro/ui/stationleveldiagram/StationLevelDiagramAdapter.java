/*
 * Fills each page of the level diagram list: it loads the image for one name into a PhotoView with
 * Glide and writes a "position/total" label whose total comes from the activity's imageUrls list.
 */
package com.app.shanghai.metro.ui.stationleveldiagram;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

class StationLevelDiagramAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    StationLevelDiagramAdapter(StationLevelDiagramAct act,int layoutResId, List<String> data) {
        super(layoutResId, data);

        this.act = act;
        // Never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(final BaseViewHolder holder, String imageUrl) {
        bindImage(holder, imageUrl);
    }

    protected void bindImage(BaseViewHolder holder, final String url) {
        PhotoView imageView = holder.getView(R.id.imageView);
        // Each name is appended to a fixed base address, so the names must be paths relative to
        // it. Glide.with(act) ties the request to the activity's lifecycle.
        Glide.with(act).load("http://files.transit.example/" + url).into(imageView);
        // The addition runs left to right, so the position plus one is summed as an int before the
        // text is joined. For example, the second of three items gives 1 + 1 = 2, which becomes
        // "2/3".
        holder.setText(R.id.image_pager,holder.getLayoutPosition() + 1 + "/" + act.imageUrls.size());
    }

    /**
     * Provides the Glide context and the list that supplies the total page count.
     */
    final StationLevelDiagramAct act;
}
