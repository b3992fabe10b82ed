/*
 * Response holding a list of SuggestionKindModel entries; each entry is Parcelable, so single
 * entries can be passed between Android components.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

//建议分类列表应答
public class SuggestionKindListRes extends BaseResponse {

    public List<SuggestionKindModel> suggestionKindList;

    public SuggestionKindListRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
