/*
 * Information record made only of strings: ids, titles, content, URLs, times, related lines and
 * stops, and status flags; StationDetailRes nests one and TInfoModel nests two.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

//信息中心响应
public class TInfo {

	public String createTime;
	public String infoAuthor;
	public String infoId;
	//读写状态
	public String infoStatus;
	public String infoTitle;
	public String infoType;
	public String infoUrl;
	public String imageUrl;
	public String modifyTime;
	public String publishTime;
	public String relateLines;
	public String relateStops;
	//显示状态
	public String showType;
	public String tinyContent;
	public String tinyTitle;
	//置顶状态
	public String stick;
	public String titleContent;

	public TInfo() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
}
