/*
 * Full record of one suggestion: its id, title, date, category, contact details and text, with a
 * list of ReplyModel replies and a list of image id strings. Every field, both lists included, is
 * null until assigned, so callers check before use.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

//建议列表项应答
public class SuggestionRes extends BaseResponse {

    //建议ID
    public String suggestionId;

    //页面标题
    public String navTitle;

    //建议日期
    public String suggestionDate;

    //建议分类
    public String kindName;

    //建议分类ID
    public String kindId;

    //联系人
    public String contactName;

    //联系电话
    public String contactMobile;

    //建议内容
    public String suggestionContent;

    //回复列表
    public List<ReplyModel> replyList;

    //图片ID列表
    public List<String> imgIdList;

    public SuggestionRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
