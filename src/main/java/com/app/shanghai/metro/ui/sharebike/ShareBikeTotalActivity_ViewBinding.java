/*
 * Binds the advert image and the share-bike RecyclerView of ShareBikeTotalActivity from the
 * inflated layout, and nulls both again on unbind. Each lookup is required: a missing view, or one
 * of another type, fails the bind.
 */
package com.app.shanghai.metro.ui.sharebike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class ShareBikeTotalActivity_ViewBinding<T extends ShareBikeTotalActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ShareBikeTotalActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.ivShareAd = Utils.findRequiredViewAsType(source, R.id.iv_share_ad, "field 'ivShareAd'", ImageView.class);
        target.recyShareBike = Utils.findRequiredViewAsType(source, R.id.recy_share_bike, "field 'recyShareBike'", RecyclerView.class);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws because the first one cleared target. Clearing the fields drops
        // the activity's references to its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivShareAd = null;
        target.recyShareBike = null;

        this.target = null;
    }
}
