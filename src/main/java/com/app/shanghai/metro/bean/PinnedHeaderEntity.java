/*
 * Wraps one list item with the multi-type adapter's item type, so a single adapter can draw header
 * rows and data rows from one list; every field is fixed at construction.
 */
package com.app.shanghai.metro.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a list with pinned headers: itemType 1 is a header showing pinnedHeaderName, 2 a data
 * row; group tells the header (for bills, the month) a row belongs to.
 */
public class PinnedHeaderEntity<T> implements MultiItemEntity {
    private final T data;
    private final int itemType;
    private final String pinnedHeaderName;
    private final int group;

    public PinnedHeaderEntity(T data, int itemType, String pinnedHeaderName, int group) {
        this.data = data;
        this.itemType = itemType;
        this.pinnedHeaderName = pinnedHeaderName;
        this.group = group;
    }

    public T getData() {
        return data;
    }

    /**
     * The multi-item adapter reads this to choose each row's layout, so the value must be a type
     * that adapter registers.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPinnedHeaderName() {
        return pinnedHeaderName;
    }

    public int getGroup() {
        return group;
    }
}
