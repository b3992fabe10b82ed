/*
 * BaseQuickAdapter that shows a list of picked ImageItems. For each row, convert delegates to
 * bindImage, which finds the R.id.image view in the row layout and loads the item's file path into
 * it through ImageLoader, using the owning SuggestionDetailAct as the context.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;
import android.widget.ImageView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.imagepicker.bean.ImageItem;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.metro.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class SuggestionImageAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {
    final SuggestionDetailAct activity;

    /**
     * layoutResId must contain a view with id image that is an ImageView, otherwise the cast in
     * bindImage throws.
     */
    SuggestionImageAdapter(SuggestionDetailAct act, int layoutResId, List<ImageItem> data) {
        super(layoutResId, data);
        this.activity = act;
        // never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        bindImage(helper, item);
    }

    protected void bindImage(BaseViewHolder helper, ImageItem item) {
        ImageView image = (ImageView) helper.getView(R.id.image);
        ImageLoader.load(activity, image, item.path);
    }
}
