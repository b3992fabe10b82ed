// Stand-in for the quick-adapter library's multi-type item: its view type picks the item layout.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
