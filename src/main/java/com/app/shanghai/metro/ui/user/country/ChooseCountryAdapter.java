/*
 * Renders the flat list built by the presenter, where item type 1 is a letter header and type 2 a
 * country. It also answers the sidebar's letter-to-row lookups through SectionIndexer. Rendering
 * and lookup both pick English or Chinese fields by the app language at call time. They match the
 * presenter's grouping as long as the language does not change between loading and display.
 */
package com.app.shanghai.metro.ui.user.country;

import android.util.Log;
import android.widget.SectionIndexer;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.CountryRsp;
import com.app.shanghai.metro.ui.ridingrecord.BaseHeaderAdapter;
import com.app.shanghai.metro.utils.AppLanguageUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChooseCountryAdapter extends BaseHeaderAdapter<PinnedHeaderCountryEntity<CountryRsp>> implements SectionIndexer {

    @Override
    protected void convert(BaseViewHolder helper, PinnedHeaderCountryEntity<CountryRsp> item) {
        convertCountry(helper, item);
    }

    public ChooseCountryAdapter(List data) {
        super(data);
        // never taken; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void initHeaders() {
        // These type numbers must match the ones set in ChooseCountryPresenter.buildEntries and
        // the header type given to PinnedHeaderItemDecoration.
        addItemType(1, R.layout.layout_pinned_header_country);
        addItemType(2, R.layout.layout_item_country);
    }

    protected void convertCountry(BaseViewHolder helper, PinnedHeaderCountryEntity<CountryRsp> c) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_pinned_header_name, c.getPinnedHeaderName());
                break;
            case 2:
                // Country rows show the name in the current language and the dialing code with a
                // leading plus, so a code of 86 renders as +86.
                if (AppLanguageUtils.getCurrentLanguage().equals("en")) {
                    helper.setText(R.id.tv_country_name, c.getData().countryEn)
                            .setText(R.id.tv_country_code, "+" + c.getData().code);
                } else {
                    helper.setText(R.id.tv_country_name, c.getData().country)
                            .setText(R.id.tv_country_code, "+" + c.getData().code);
                }
                break;
        }
    }

    @Override
    public Object[] getSections() {
        // No section labels are supplied; the sidebar gets its letters from showCountries instead.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int i) {
        // Linear scan that returns the first row whose header name, or whose country first letter
        // in the current language, starts with character i after upper-casing. For i = 'C' it
        // finds the C header, since headers precede their countries. Returns -1 when nothing
        // matches.
        for (int j = 0; j < getItemCount(); j++) {
            String str = mData.get(j).getItemType() == 1 ? mData.get(j).getPinnedHeaderName() :
                    AppLanguageUtils.getCurrentLanguage().equals("en") ?
                            mData.get(j).getData().enFirstLetter :
                            mData.get(j).getData().zhFristLetter;
            if (str.toUpperCase().charAt(0) == i) {
                return j;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int i) {
        // Returns the row's letter as a char code, from the header name for headers and from the
        // language-specific first letter for countries.
        return mData.get(i).getItemType() == 1 ? mData.get(i).getPinnedHeaderName().charAt(0) :
                AppLanguageUtils.getCurrentLanguage().equals("en") ? mData.get(i).getData().enFirstLetter.charAt(0) :
                        mData.get(i).getData().zhFristLetter.charAt(0);
    }
}
