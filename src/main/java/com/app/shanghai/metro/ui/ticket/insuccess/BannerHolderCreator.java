/*
 * Supplies the banner widget with view holders; InSuccessActivity passes it in alongside its list
 * of banner image URLs.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.NetworkImageViewHolder;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class BannerHolderCreator implements CBViewHolderCreator {
    final InSuccessActivity activity;

    BannerHolderCreator(InSuccessActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public NetworkImageViewHolder createHolder() {
        return new NetworkImageViewHolder();
    }
}
