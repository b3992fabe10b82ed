/*
 * Describes a trade to create with eight string fields, the amount included, so the amount's
 * format is left to the caller. The full constructor takes them in field order, so swapping two
 * adjacent string arguments compiles without any error.
 */
package com.app.shanghai.metro.input;

/**
 * 创建交易入参
 */
public class TMetroPayTradeInfoModel {
    public String payChannel;
    public String tradeType;
    public String productCode;
    public String tradeAmount;
    public String subject;
    public String body;
    public String merchantNo;
    public String configId;

    public TMetroPayTradeInfoModel() {
    }

    public TMetroPayTradeInfoModel(String payChannel, String tradeType, String productCode, String tradeAmount, String subject, String body, String merchantNo, String configId) {
        this.payChannel = payChannel;
        this.tradeType = tradeType;
        this.productCode = productCode;
        this.tradeAmount = tradeAmount;
        this.subject = subject;
        this.body = body;
        this.merchantNo = merchantNo;
        this.configId = configId;
    }
}
