/*
 * Holds sixteen values as a plain mutable record: an int interval, a byte device OS value, and
 * strings for tokens, auth codes, MACs, account data and validity. Nothing is computed here.
 * Callers fill the record through setters and read it back through getters. Fields left unset stay
 * 0 for the numbers and null for the strings. It has no Serializable or Parcelable support, so it
 * moves between components only by reference.
 */
package com.app.shanghai.metro.bean;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class SJBusQrCodeInfo {
	/**
	 * Capitalised, unlike the other fields, so setQrInterval can assign it without this.
	 */
	private int QrInterval;
	private String processKey;
	/**
	 * Kept as a byte, so any value must fit in -128 to 127. The setter takes a byte, so the caller
	 * does any narrowing.
	 */
	private byte deviceOS;
	private String phoneUniqueId;
	private String userToken;
	private String userAuthCode;
	private String cardAuthMac;
	private String publisherCode;
	private String codeType;
	private String codeRefreshAccount;
	private String flowNo;
	/**
	 * The balance and validTime are held as strings, so no number or date format is checked here.
	 */
	private String accountBalance;
	private String reserveArea;
	private String validTime;
	private String factor;
	private String appMac;
	
	public SJBusQrCodeInfo() {
		// never true; only keeps a reference to ClassVerifier
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
	public int getQrInterval() {
		return QrInterval;
	}
	public void setQrInterval(int qrInterval) {
		QrInterval = qrInterval;
	}
	public String getProcessKey() {
		return processKey;
	}
	public void setProcessKey(String processKey) {
		this.processKey = processKey;
	}
	public byte getDeviceOS() {
		return deviceOS;
	}
	public void setDeviceOS(byte deviceOS) {
		this.deviceOS = deviceOS;
	}
	public String getPhoneUniqueId() {
		return phoneUniqueId;
	}
	public void setPhoneUniqueId(String phoneUniqueId) {
		this.phoneUniqueId = phoneUniqueId;
	}
	public String getUserToken() {
		return userToken;
	}
	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}
	public String getUserAuthCode() {
		return userAuthCode;
	}
	public void setUserAuthCode(String userAuthCode) {
		this.userAuthCode = userAuthCode;
	}
	public String getCardAuthMac() {
		return cardAuthMac;
	}
	public void setCardAuthMac(String cardAuthMac) {
		this.cardAuthMac = cardAuthMac;
	}
	public String getPublisherCode() {
		return publisherCode;
	}
	public void setPublisherCode(String publisherCode) {
		this.publisherCode = publisherCode;
	}
	public String getCodeType() {
		return codeType;
	}
	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}
	public String getCodeRefreshAccount() {
		return codeRefreshAccount;
	}
	public void setCodeRefreshAccount(String codeRefreshAccount) {
		this.codeRefreshAccount = codeRefreshAccount;
	}
	public String getFlowNo() {
		return flowNo;
	}
	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}
	public String getAccountBalance() {
		return accountBalance;
	}
	public void setAccountBalance(String accountBalance) {
		this.accountBalance = accountBalance;
	}
	public String getReserveArea() {
		return reserveArea;
	}
	public void setReserveArea(String reserveArea) {
		this.reserveArea = reserveArea;
	}
	public String getValidTime() {
		return validTime;
	}
	public void setValidTime(String validTime) {
		this.validTime = validTime;
	}
	public String getFactor() {
		return factor;
	}
	public void setFactor(String factor) {
		this.factor = factor;
	}
	public String getAppMac() {
		return appMac;
	}
	public void setAppMac(String appMac) {
		this.appMac = appMac;
	}
	
	
}
