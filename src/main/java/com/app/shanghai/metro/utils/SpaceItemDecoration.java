/*
 * Gives every RecyclerView item a fixed margin of 20dp on the left and right and 5dp on the top
 * and bottom, converted to pixels using the stored context.
 */
package com.app.shanghai.metro.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;

    public SpaceItemDecoration(Context context) {
        this.context = context;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // All items get the same 5dp top and bottom, so two neighbouring items end up 10dp apart.
        outRect.set(DensityUtil.dip2px(context, 20.0F),
                DensityUtil.dip2px(context, 5.0F),
                DensityUtil.dip2px(context, 20.0F),
                DensityUtil.dip2px(context, 5.0F));
    }
}
