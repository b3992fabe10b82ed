/*
 * Shows each image path as a zoomable PhotoView page. Glide loads the path appended to a fixed
 * base address, and a counter text reads position plus one over the size of activity.imageUrls.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

class SuggestionImagePreviewAdapter extends BaseQuickAdapter {
  final SuggestionImagePreviewAct activity;

  SuggestionImagePreviewAdapter(SuggestionImagePreviewAct activity, int layoutResId, List data) {
    super(layoutResId, data);
    this.activity = activity;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void convert(BaseViewHolder holder, Object item) {
    bindImage(holder, (String) item);
  }

  protected void bindImage(BaseViewHolder holder, String path) {
    PhotoView photoView = (PhotoView)holder.getView(604963117);
    Glide.with(this.activity).load("http://suggestion-images.example/" + path).into(photoView);
    // Layout position 0 of 4 images gives "1/4"; the total comes from activity.imageUrls, not from
    // this adapter's data.
    holder.setText(604963944, holder.getLayoutPosition() + 1 + "/" + this.activity.imageUrls.size());
  }
}
