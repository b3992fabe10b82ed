/*
 * Returns the tapped country to the calling activity and closes the picker; header rows are
 * ignored.
 */
package com.app.shanghai.metro.ui.user.country;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  final ChooseCountryActivity activity;

  ItemClickListener(ChooseCountryActivity activity) {

    this.activity = activity;
    // never taken; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // position indexes the adapter's current data, so during search it refers to the filtered
    // rows.
    PinnedHeaderCountryEntity entity = (PinnedHeaderCountryEntity) adapter.getData().get(position);
    // header rows (type 1) are not selectable
    if (entity.getItemType() != 1) {
      // The whole row entity, not just its country data, goes back under the key "entity" with
      // RESULT_OK.
      Intent intent = new Intent();
      intent.putExtra("entity", entity);
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
    }
  }
}
