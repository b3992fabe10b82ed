/*
 * An immutable row model for the voice-search list: the adapter library reads getItemType to pick
 * a layout, and text is set only by the two-argument constructor.
 */
package com.app.shanghai.metro.ui.search.message;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One entry of the voice-search conversation. Its type picks the row layout: 1 intro, 2 busy,
 * 3 the phrase heard (text), 4 company address missing, 5 home address missing, 6 offline.
 */
public class SearchItem implements MultiItemEntity {
    private final int itemType;
    private final String text;

    public SearchItem(int itemType) {
        // Rows built here have null text, so readers of getText must handle null.
        this(itemType, null);
    }

    public SearchItem(int itemType, String text) {
        this.itemType = itemType;
        this.text = text;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getText() {
        return text;
    }
}
