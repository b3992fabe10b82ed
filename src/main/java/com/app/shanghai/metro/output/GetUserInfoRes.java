/*
 * Serializable base response for a user profile: nickname, avatar, mobile number, certification,
 * wallet and deposit state and more. Every field is public and also has a plain getter and setter,
 * so code can read or write either way, and both reach the same storage. Most yes/no states are
 * Strings, not booleans, so callers compare their text and must allow for null when a field was
 * never set.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.io.Serializable;

public class GetUserInfoRes extends BaseResponse implements Serializable {

	public String nickname;	//用户昵称
	public String hasPassword;	//有无密码
	public String avatar;	//用户头像
	public String userMobile;	//用户手机号码
	public String userCertStatus;	//用户认证状态
	public String gender;	//性别
	public String level;
	public String isOpenMetropay;	//是否开通云钱包
	public String isCertBody;
	public String metropayType;
	public String isCertBodyType;
	public String isPayDeposit;//是否支付押金
	/**
	 * The only primitive flag here, so it reads false when never set, whereas the String flags
	 * read null.
	 */
	public boolean isShowHelp;
	public String isOpenSjBusAlipay;
	public String isOpenSjBusUnion;
	public String currentQrType;//当前二维码类型
	public String isOpenNingBo;//是否开通宁波
	public String userId;//用户id

	public GetUserInfoRes() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}

	/**
	 * The getters and setters below only read and write the field; nothing is checked or trimmed,
	 * and an unset field comes back as null.
	 */
	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getHasPassword() {
		return hasPassword;
	}

	public void setHasPassword(String hasPassword) {
		this.hasPassword = hasPassword;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getUserMobile() {
		return userMobile;
	}

	public void setUserMobile(String userMobile) {
		this.userMobile = userMobile;
	}

	public String getUserCertStatus() {
		return userCertStatus;
	}

	public void setUserCertStatus(String userCertStatus) {
		this.userCertStatus = userCertStatus;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getIsOpenMetropay() {
		return isOpenMetropay;
	}

	public void setIsOpenMetropay(String isOpenMetropay) {
		this.isOpenMetropay = isOpenMetropay;
	}

	public String getIsCertBody() {
		return isCertBody;
	}

	public void setIsCertBody(String isCertBody) {
		this.isCertBody = isCertBody;
	}

	public String getMetropayType() {
		return metropayType;
	}

	public void setMetropayType(String metropayType) {
		this.metropayType = metropayType;
	}

	public String getIsCertBodyType() {
		return isCertBodyType;
	}

	public void setIsCertBodyType(String isCertBodyType) {
		this.isCertBodyType = isCertBodyType;
	}


	public String getIsPayDeposit() {
		return isPayDeposit;
	}

	public void setIsPayDeposit(String isPayDeposit) {
		this.isPayDeposit = isPayDeposit;
	}

	/**
	 * Under JavaBeans naming this pair forms a property called showHelp, while the public field is
	 * named isShowHelp; a tool reading fields and one reading accessors would use different names.
	 */
	public boolean isShowHelp() {
		return isShowHelp;
	}

	public void setShowHelp(boolean showHelp) {
		isShowHelp = showHelp;
	}

	public String getIsOpenSjBusAlipay() {
		return isOpenSjBusAlipay;
	}

	public void setIsOpenSjBusAlipay(String isOpenSjBusAlipay) {
		this.isOpenSjBusAlipay = isOpenSjBusAlipay;
	}

	public String getIsOpenSjBusUnion() {
		return isOpenSjBusUnion;
	}

	public void setIsOpenSjBusUnion(String isOpenSjBusUnion) {
		this.isOpenSjBusUnion = isOpenSjBusUnion;
	}

	public String getCurrentQrType() {
		return currentQrType;
	}

	public void setCurrentQrType(String currentQrType) {
		this.currentQrType = currentQrType;
	}

	public String getIsOpenNingBo() {
		return isOpenNingBo;
	}

	public void setIsOpenNingBo(String isOpenNingBo) {
		this.isOpenNingBo = isOpenNingBo;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Prints the fields from nickname through isShowHelp in declaration order and leaves out
	 * isOpenSjBusAlipay, isOpenSjBusUnion, currentQrType, isOpenNingBo and userId; with only
	 * nickname "A" set, it starts GetUserInfoRes{nickname='A', hasPassword='null'.
	 */
	@Override
	public String toString() {
		return "GetUserInfoRes{" +
				"nickname='" + nickname + '\'' +
				", hasPassword='" + hasPassword + '\'' +
				", avatar='" + avatar + '\'' +
				", userMobile='" + userMobile + '\'' +
				", userCertStatus='" + userCertStatus + '\'' +
				", gender='" + gender + '\'' +
				", level='" + level + '\'' +
				", isOpenMetropay='" + isOpenMetropay + '\'' +
				", isCertBody='" + isCertBody + '\'' +
				", metropayType='" + metropayType + '\'' +
				", isCertBodyType='" + isCertBodyType + '\'' +
				", isPayDeposit='" + isPayDeposit + '\'' +
				", isShowHelp=" + isShowHelp +
				'}';
	}
}
