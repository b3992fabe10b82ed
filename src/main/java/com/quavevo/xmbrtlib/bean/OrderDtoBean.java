/*
 * Two-level Serializable bean: the outer object carries the signatures and a transfer flag and
 * holds the order fields in a nested OrderDTOBean. Every field is a String that starts null and
 * changes only through its setter, so the code building the request decides each value and its
 * format.
 */
package com.quavevo.xmbrtlib.bean;

import java.io.Serializable;

/**
 * Request body of the make-up-for-ticket call: the signed order and its flags.
 */
public class OrderDtoBean implements Serializable {
    private String ticketSign;
    /**
     * The nested OrderDTOBean has its own transFlag; the two are separate fields and nothing here
     * keeps them equal.
     */
    private String transFlag;
    private String sign;
    /**
     * Must be Serializable too, since serializing the outer object writes this field; it is null
     * until setOrderDTO.
     */
    private OrderDTOBean orderDTO;

    /**
     * A fixed serialVersionUID keeps serialized data readable after compatible class changes;
     * without it the JVM derives one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    public String getTicketSign() {
        return ticketSign;
    }

    public void setTicketSign(String ticketSign) {
        this.ticketSign = ticketSign;
    }

    public String getTransFlag() {
        return transFlag;
    }

    public void setTransFlag(String transFlag) {
        this.transFlag = transFlag;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public OrderDTOBean getOrderDTO() {
        return orderDTO;
    }

    public void setOrderDTO(OrderDTOBean orderDTO) {
        this.orderDTO = orderDTO;
    }

    /**
     * The order part of a replacement-ticket request.
     */
    public static class OrderDTOBean implements Serializable {
        /**
         * Static nested class, so it holds no reference to an outer instance and can be built and
         * serialized on its own.
         */
        private String area;
        private String bluetoothAddr;
        private String consumptionNum;
        private String consumptionSign;
        private String enterSite;
        /**
         * Times, amounts and flags here are plain text; no format is checked.
         */
        private String enterTime;
        private String exitSite;
        private String exitTime;
        private String industry;
        private String makeUpFlag;
        private String qrcodeNum;
        private String thisFee;
        private String thisSum;
        private String transFlag;
        private String userId;
        private String userToken;

        /**
         * Each class's version id is checked on its own, so this one is fixed separately from the
         * outer class's.
         */
        private static final long serialVersionUID = 1L;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getBluetoothAddr() {
            return bluetoothAddr;
        }

        public void setBluetoothAddr(String bluetoothAddr) {
            this.bluetoothAddr = bluetoothAddr;
        }

        public String getConsumptionNum() {
            return consumptionNum;
        }

        public void setConsumptionNum(String consumptionNum) {
            this.consumptionNum = consumptionNum;
        }

        public String getConsumptionSign() {
            return consumptionSign;
        }

        public void setConsumptionSign(String consumptionSign) {
            this.consumptionSign = consumptionSign;
        }

        public String getEnterSite() {
            return enterSite;
        }

        public void setEnterSite(String enterSite) {
            this.enterSite = enterSite;
        }

        public String getEnterTime() {
            return enterTime;
        }

        public void setEnterTime(String enterTime) {
            this.enterTime = enterTime;
        }

        public String getExitSite() {
            return exitSite;
        }

        public void setExitSite(String exitSite) {
            this.exitSite = exitSite;
        }

        public String getExitTime() {
            return exitTime;
        }

        public void setExitTime(String exitTime) {
            this.exitTime = exitTime;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getMakeUpFlag() {
            return makeUpFlag;
        }

        public void setMakeUpFlag(String makeUpFlag) {
            this.makeUpFlag = makeUpFlag;
        }

        public String getQrcodeNum() {
            return qrcodeNum;
        }

        public void setQrcodeNum(String qrcodeNum) {
            this.qrcodeNum = qrcodeNum;
        }

        public String getThisFee() {
            return thisFee;
        }

        public void setThisFee(String thisFee) {
            this.thisFee = thisFee;
        }

        public String getThisSum() {
            return thisSum;
        }

        public void setThisSum(String thisSum) {
            this.thisSum = thisSum;
        }

        public String getTransFlag() {
            return transFlag;
        }

        public void setTransFlag(String transFlag) {
            this.transFlag = transFlag;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserToken() {
            return userToken;
        }

        public void setUserToken(String userToken) {
            this.userToken = userToken;
        }
    }
}
