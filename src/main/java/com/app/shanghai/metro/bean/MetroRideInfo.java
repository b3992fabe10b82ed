/*
 * Holds one metro ride's entry and exit records as strings, covering station, time and gate, plus
 * a state, a mark and two temporary station values. It is Serializable so it can be passed or
 * stored whole. Every field is set through setters after the no-argument constructor, and none of
 * them is checked.
 */
package com.app.shanghai.metro.bean;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class MetroRideInfo implements Serializable{
	/**
	 * Fixed so that serialized instances stay readable after the class changes in compatible ways.
	 */
	private static final long serialVersionUID = 6321111553678580545L;
	private String inStation;
	private String inStationTime;
	private String outStation;
	private String outStationTime;
	private String inGatesId;
	private String outGatesId;
	private String state;
	private String mark;
	public MetroRideInfo() {
		// never true; only keeps a reference to ClassVerifier
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
	public String getInStation() {
		return inStation;
	}
	public void setInStation(String inStation) {
		this.inStation = inStation;
	}
	public String getInStationTime() {
		return inStationTime;
	}
	public void setInStationTime(String inStationTime) {
		this.inStationTime = inStationTime;
	}
	public String getOutStation() {
		return outStation;
	}
	public void setOutStation(String outStation) {
		this.outStation = outStation;
	}
	public String getOutStationTime() {
		return outStationTime;
	}
	public void setOutStationTime(String outStationTime) {
		this.outStationTime = outStationTime;
	}
	public String getInGatesId() {
		return inGatesId;
	}
	public void setInGatesId(String inGatesId) {
		this.inGatesId = inGatesId;
	}
	public String getOutGatesId() {
		return outGatesId;
	}
	public void setOutGatesId(String outGatesId) {
		this.outGatesId = outGatesId;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	
	public String getMark() {
		return mark;
	}
	public void setMark(String mark) {
		this.mark = mark;
	}
	
	/**
	 * These non-transient fields are serialized along with the rest, even though toString leaves
	 * them out.
	 */
	private String inStationTemp;
	private String outStationTemp;

	public String getInStationTemp() {
		return inStationTemp;
	}
	public void setInStationTemp(String inStationTemp) {
		this.inStationTemp = inStationTemp;
	}
	public String getOutStationTemp() {
		return outStationTemp;
	}
	public void setOutStationTemp(String outStationTemp) {
		this.outStationTemp = outStationTemp;
	}
	@Override
	public String toString() {
		// Lists gates, stations, times and state, and leaves out mark and the two Temp fields.
		// Null fields print as null.
		return "MetroRideInfo [inGatesId=" + inGatesId + ", inStation="
				+ inStation + ", inStationTime=" + inStationTime
				+ ", outGatesId=" + outGatesId + ", outStation="
				+ outStation + ", outStationTime=" + outStationTime
				+ ", state=" + state + "]";
	}
	
}
