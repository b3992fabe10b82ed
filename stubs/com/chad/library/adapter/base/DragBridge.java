// Part of the quick-adapter stand-in: lets ItemDragAndSwipeCallback (another package) reach the
// drag steps of BaseItemDraggableAdapter, which the app's adapters do not see.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;

public final class DragBridge {
    private DragBridge() {
    }

    public static boolean isItemDraggable(BaseItemDraggableAdapter adapter) {
        return adapter.isItemDraggable();
    }

    public static boolean isLongPressDragEnabled(BaseItemDraggableAdapter adapter) {
        return adapter.isLongPressDragEnabled();
    }

    public static boolean isHeaderOrFooter(RecyclerView.ViewHolder holder) {
        int type = holder.getItemViewType();
        return type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.FOOTER_VIEW;
    }

    public static void onItemDragStart(BaseItemDraggableAdapter adapter, RecyclerView.ViewHolder holder) {
        adapter.onItemDragStart(holder);
    }

    public static void onItemDragMoving(BaseItemDraggableAdapter adapter, RecyclerView.ViewHolder source,
                                        RecyclerView.ViewHolder target) {
        adapter.onItemDragMoving(source, target);
    }

    public static void onItemDragEnd(BaseItemDraggableAdapter adapter, RecyclerView.ViewHolder holder) {
        adapter.onItemDragEnd(holder);
    }
}
