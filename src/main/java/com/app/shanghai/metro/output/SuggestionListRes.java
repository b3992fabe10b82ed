/*
 * Paged reply listing SuggestionListModel entries with the total count and page count; total and
 * totalPage are boxed Integers, so they may be null and unboxing a null throws
 * NullPointerException.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

//建议列表应答
public class SuggestionListRes extends BaseResponse {

    //总数量
    public Integer total;

    //总页数
    public Integer totalPage;

    public List<SuggestionListModel> suggestionList;

    public SuggestionListRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
