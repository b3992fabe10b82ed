/*
 * Supplies the banner widget with a view holder for each page: createHolder delegates to
 * createViewHolder, which returns a new NetworkImageViewHolder on every call, so pages never share
 * a holder.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.NetworkImageViewHolder;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class BannerHolderFactory implements CBViewHolderCreator {
    final HomeFragmentNew fragment;

    BannerHolderFactory(HomeFragmentNew fragment) {
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public Object createHolder() {
        return createViewHolder();
    }

    public NetworkImageViewHolder createViewHolder() {
        return  new NetworkImageViewHolder();
    }
}
