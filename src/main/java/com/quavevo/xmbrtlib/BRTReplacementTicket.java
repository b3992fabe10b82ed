/*
 * Builds and submits a replacement ticket for a journey whose gate record lacks one half.
 * Construction loads the saved transaction, reports the effective sites and the current code
 * status to the status listener, and remembers the saved in/out flag. replacementTicket then
 * creates the opposite half of the journey at the chosen site and current time, signs it into an
 * order and posts it to third-acc/makeUpForTicket. Only on success is the new record saved and
 * reported.
 */
package com.quavevo.xmbrtlib;

import android.content.Context;

import com.quavevo.xmbrtlib.db.TransactionDbManager;
import com.quavevo.xmbrtlib.network.FieldMapper;
import com.quavevo.xmbrtlib.util.NetUtils;
import com.quavevo.xmbrtlib.network.RfuProvider;
import com.quavevo.xmbrtlib.network.SignUtils;
import com.quavevo.xmbrtlib.network.StationRepository;
import com.quavevo.xmbrtlib.bean.OrderDtoBean;
import com.quavevo.xmbrtlib.bean.SiteInfoBean;
import com.quavevo.xmbrtlib.bean.TransactionBean;
import com.quavevo.xmbrtlib.listener.OnCurrentStatusListener;
import com.quavevo.xmbrtlib.listener.OnNetListener;
import com.quavevo.xmbrtlib.listener.OnReplacementTicketListener;

import java.util.HashMap;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class BRTReplacementTicket {
    private TransactionBean originalTransaction, replacementTransaction;
    private TransactionDbManager transactionStore;
    private OnCurrentStatusListener currentStatusListener;

    /**
     * Falls back to 81, the exit flag, when the saved record has no flag, so a record without a
     * flag is treated as already exited.
     */
    private String currentFlag = "81";

    private BRTReplacementTicket(@NotNull Builder builder) {
        // 初始化
        currentStatusListener = builder.currentStatusListener;
        initTicket();
    }

    @NotNull
    public static Builder with(){
        return new Builder();
    }

    /**
     * 组装补票请求参数
     */
    private OrderDtoBean buildOrderDto(@NotNull TransactionBean transaction) {
        OrderDtoBean orderDTO = new OrderDtoBean();

        // Only the order's fields enter the signature below; ticketSign and this outer transFlag
        // are set outside it.
        orderDTO.setTicketSign("");
        orderDTO.setTransFlag(transaction.getStrTransFlag());

        // 订单
        OrderDtoBean.OrderDTOBean order = new OrderDtoBean.OrderDTOBean();
        order.setUserId(XMBRTLib.getUserId());
        order.setArea("350200");
        order.setIndustry("6102221");
        order.setEnterSite(transaction.getStrEntSite());
        order.setEnterTime(transaction.getStrEntTime());
        order.setExitSite(transaction.getStrExtSite());
        order.setExitTime(transaction.getStrExtTime());
        order.setThisFee(transaction.getStrTransMoney());
        order.setConsumptionNum(transaction.getStrThisCount());
        order.setQrcodeNum(transaction.getStrCardCnt());
        order.setBluetoothAddr(XMBRTLib.getBleMac());
        order.setConsumptionSign(transaction.getStrAppMAC());
        order.setTransFlag(transaction.getStrTransFlag());
        order.setUserToken("x");
        // Records from buildTransaction always carry type 6C, so replacement orders are sent with
        // make-up flag 1.
        if (Objects.equals(transaction.getStrTransType(), "6C")) {
            order.setMakeUpFlag("1");
        }else {
            order.setMakeUpFlag("0");
        }
        order.setThisSum("0");
        orderDTO.setOrderDTO(order);

        // 签名
        HashMap<String, Object> params = FieldMapper.toMap(order);
        params.remove("serialVersionUID");
        String strSign = SignUtils.ParamSigner.create()
                .putAll(params)
                .sign();
        orderDTO.setSign(strSign);

        return orderDTO;
    }

    /**
     * 构造补票对象
     */
    private TransactionBean buildTransaction(String strTransFlag, String strEntSite, String strEntTime, String strExtSite, String strExtTime) {
        TransactionBean transaction = new TransactionBean();
        transaction.setStrTransType("6C");
        // Counters, amounts and MACs are zero-filled at fixed widths, and the record time is the
        // current second in hex.
        transaction.setStrCurSite("00000000");
        transaction.setStrAgmNum("00000000");
        transaction.setStrTransTime(getCurrentTimeHex());
        transaction.setStrTransFlag(strTransFlag);
        transaction.setStrEntSite(strEntSite);
        transaction.setStrEntTime(strEntTime);
        transaction.setStrExtSite(strExtSite);
        transaction.setStrExtTime(strExtTime);
        transaction.setStrTransMoney("0000");
        transaction.setStrThisSum("00000000");
        transaction.setStrThisCount("0000");
        transaction.setStrMac("00000000");
        transaction.setStrCardCnt("0000");
        transaction.setStrRfu(RfuProvider.INSTANCE.getRfu());
        transaction.setStrAppMAC("00000000");

        return transaction;
    }

    /**
     * 初始化补票参数
     */
    private void initTicket() {
        transactionStore = new TransactionDbManager(XMBRTLib.getContext());

        // 取出交易记录
        originalTransaction = transactionStore.loadTransaction();
        // A null stored flag keeps the 81 default.
        if (originalTransaction.getStrTransFlag() != null) currentFlag = originalTransaction.getStrTransFlag();

        // 返回基本信息
        currentStatusListener.onEffectiveSiteInfo(StationRepository.INSTANCE.getEffectiveSites());
        assert currentFlag != null;
        // A flag of 41 reports status 2; 81 and any other flag report 1.
        switch (currentFlag) {
            case "41":
                currentStatusListener.onCurrentCodeStatus(2);
                break;
            case "81":
                currentStatusListener.onCurrentCodeStatus(1);
                break;
            default:
                currentStatusListener.onCurrentCodeStatus(1);
                break;
        }
    }

    /**
     * 获取当前为时间戳
     */
    @NotNull
    private String getCurrentTimeHex() {
        // Seconds since the epoch in uppercase hex, e.g. 1600000000 becomes 5F5E1000.
        return Long.toHexString(System.currentTimeMillis() / 1000).toUpperCase();
    }

    /**
     * 补票
     */
    public void replacementTicket(@NotNull SiteInfoBean siteInfo, @NotNull OnReplacementTicketListener replacementTicketListener) {
        final String timeHex = getCurrentTimeHex();

        // 根据原交易进出站标识构造新交易
        switch (currentFlag) {
            case "41":
                replacementTransaction = buildTransaction(
                    "81",
                    originalTransaction.getStrEntSite(),
                    originalTransaction.getStrEntTime(),
                    siteInfo.getSiteId() + "0000",
                    timeHex
                );
                break;
            case "81":
            default:
                replacementTransaction = buildTransaction(
                    "41",
                    siteInfo.getSiteId() + "0000",
                    timeHex,
                    originalTransaction.getStrExtSite(),
                    originalTransaction.getStrExtTime()
                );
                break;
        }

        // 设置业务代码
        replacementTransaction.setBusinessCode("6102221");
        // Captured as a final local so the async callback saves exactly the record that was
        // posted, even if a later call reassigns replacementTransaction.
        final TransactionBean requestTransaction = replacementTransaction;

        // 请求补票
        NetUtils.getInstance().postOrder(
            XMBRTLib.getBaseUrl() + "third-acc/makeUpForTicket",
            buildOrderDto(replacementTransaction),
            new OnNetListener<String>() {
                // Only success persists the new record, so a failed request leaves the saved
                // transaction unchanged. Direction is 2 when the replacement was an exit, matching
                // BRTQRCode's onExit. The time is the same timeHex used as the record's new entry
                // or exit time, read as a base-16 int.
                @Override
                public void onRequestSuccess(String response) {
                    // 请求成功, 交易入库
                    transactionStore.saveTransaction(requestTransaction);

                    // 返回补票回执
                    replacementTicketListener.onReplacementSuccess(
                        siteInfo.getSiteName(),
                        siteInfo.getSiteId(),
                        Objects.requireNonNull(requestTransaction.getStrAgmNum()),
                        currentFlag.equals("41") ? 2 : 1,
                        Integer.parseInt(timeHex, 16),
                        requestTransaction
                    );
                }

                @Override
                public void onRequestFailed(int errCode, @NotNull String errMsg) {
                    // 补票失败
                    replacementTicketListener.onReplacementFailed(errCode, errMsg);
                }
            }
        );
    }

    public static class Builder {
        private OnCurrentStatusListener currentStatusListener;
        private Context context;

        private Builder() { }

        /**
         * build() runs initTicket at once, which reads the database and fires status callbacks.
         */
        public BRTReplacementTicket build(){
            return new BRTReplacementTicket(this);
        }

        public Builder setOnCurrentCodeStatusListener(OnCurrentStatusListener currentStatusListener) {
            this.currentStatusListener = currentStatusListener;
            return this;
        }
    }
}
