/*
 * Immutable row holder for a multi-type list adapter, which reads getItemType to choose a row
 * layout and then getData or getPinnedHeaderName to fill it.
 */
package com.app.shanghai.metro.ui.user.country;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One row of the country list: type 1 is a letter header (no data, the letter as its name), type 2
 * a country (its CountryRsp as data). Serializable because a picked row goes back to the caller
 * as the "entity" extra.
 */
public class PinnedHeaderCountryEntity<T> implements MultiItemEntity, Serializable {
    /**
     * Null for header rows; serializing a row only works when T is itself serializable, otherwise
     * writing it throws NotSerializableException.
     */
    private final T data;
    private final int itemType;
    private final String pinnedHeaderName;

    public PinnedHeaderCountryEntity(T data, int itemType, String pinnedHeaderName) {
        this.data = data;
        this.itemType = itemType;
        this.pinnedHeaderName = pinnedHeaderName;
    }

    public T getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPinnedHeaderName() {
        return pinnedHeaderName;
    }
}
