/*
 * Holds a line number, a train group id, an arrival station name and a direction code, each
 * described by the field's own comment. It is a Serializable bean with plain accessors and no
 * validation.
 */
package com.app.shanghai.metro.spmodel;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class TrainRemindModel  implements Serializable {
	 	/**
		 * 线路
		 */
	    private String lineNo;
	    /**
		 * 列车组号
		 */
	    private String trainGroupId;
	    /**
		 * 到站
		 */
	    private String arriveStname;
	    /**
		 * 上行下行
		 */
	    private int upOrDown;
	    
		public TrainRemindModel() {
			if (Boolean.FALSE) {
				Log.v("hackbyte ", ClassVerifier.class.toString());
			}
		}
	    
		public String getLineNo() {
			return lineNo;
		}
		public void setLineNo(String lineNo) {
			this.lineNo = lineNo;
		}
		public String getTrainGroupId() {
			return trainGroupId;
		}
		public void setTrainGroupId(String trainGroupId) {
			this.trainGroupId = trainGroupId;
		}
		public String getArriveStname() {
			return arriveStname;
		}
		public void setArriveStname(String arriveStname) {
			this.arriveStname = arriveStname;
		}
		/**
		 * Direction is a bare int with no constants or range check here, so any value a caller
		 * sets comes back unchanged; an instance where it was never set reports 0.
		 */
		public int getUpOrDown() {
			return upOrDown;
		}
		public void setUpOrDown(int upOrDown) {
			this.upOrDown = upOrDown;
		}
}
