/*
 * Base for multi-type RecyclerView adapters whose rows include pinned section headers. The
 * constructor hands the list to BaseMultiItemQuickAdapter and then calls initHeaders, so a
 * subclass registers its item layouts before any row is bound. Both attach hooks pass item type 1
 * to FullSpanUtil so that rows of that type span the full width.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;

import java.util.List;

public abstract class BaseHeaderAdapter<T extends MultiItemEntity>
        extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public BaseHeaderAdapter(List<T> data) {
        super(data);
        initHeaders();
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * This runs inside the superclass constructor, before the subclass's own field initialisers,
     * so an implementation must not depend on fields that the subclass sets in its declarations or
     * its constructor.
     */
    protected abstract void initHeaders();

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, 1);
    }
}
