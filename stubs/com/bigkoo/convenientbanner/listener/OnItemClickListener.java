// Stand-in for the banner library's page click listener: told the position of the clicked item.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
