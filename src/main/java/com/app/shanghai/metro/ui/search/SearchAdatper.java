/*
 * Maps each SearchItem's integer item type to a row layout and fills rows when they are bound.
 * Types 4 and 5 share one address layout and differ only in the button text, while types 1, 2 and
 * 6 are shown as their layout is inflated, because convert sets nothing for them.
 */
package com.app.shanghai.metro.ui.search;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.search.message.SearchItem;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchAdatper extends BaseMultiItemQuickAdapter<SearchItem,BaseViewHolder> {

    public SearchAdatper(List<SearchItem> data) {
        super(data);

        addItemType(1, R.layout.item_search_tag);
        addItemType(2, R.layout.item_search_placeholder);
        addItemType(3, R.layout.item_search_home);
        addItemType(4, R.layout.item_search_addr);
        addItemType(5, R.layout.item_search_addr);
        addItemType(6, R.layout.item_search_company);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchItem item) {
        switch (item.getItemType()) {
            case 3:
                holder.setText(R.id.text_search_tag, item.getText());
                break;
            case 4:
                // Registering the action area lets the adapter's child-click listener receive taps
                // on it. Type 4 labels the button with the change-address text, and type 5 further
                // down uses the set-address text.
                holder.addOnClickListener(R.id.layout_addr_action).setText(R.id.btn_home_item, R.string.do_home_change_addr);
                break;
            case 5:
                holder.addOnClickListener(R.id.layout_addr_action).setText(R.id.btn_home_item, R.string.do_home_addr);
                break;
        }
    }
}
