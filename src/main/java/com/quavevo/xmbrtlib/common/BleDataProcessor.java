/*
 * Reassembles length-prefixed frames that arrive over BLE in several chunks, then routes each
 * complete frame by its first byte. processData reads the two-byte length when no frame is pending
 * and passes every chunk to appendPacket. appendPacket copies bytes into the shared recBuffer
 * until recUsed reaches packLength. dispatchPacket then decodes the frame, saves some
 * transactions, notifies the listener and sends a reply or ack through it. Instances come from
 * Builder, and the assembly state carries over between calls.
 */
package com.quavevo.xmbrtlib.common;

import com.quavevo.xmbrtlib.XMBRTLib;
import com.quavevo.xmbrtlib.bean.TransactionBean;
import com.quavevo.xmbrtlib.db.TransactionDbManager;
import com.quavevo.xmbrtlib.listener.OnDataProcessListener;
import com.quavevo.xmbrtlib.util.HexUtil;
import com.quavevo.xmbrtlib.util.LogUtils;
import com.quavevo.xmbrtlib.util.TransactionCodec;

import java.util.Objects;

public class BleDataProcessor {
    private static final String TAG = BleDataProcessor.class.getCanonicalName();
    private OnDataProcessListener listener;
    private TransactionDbManager transactionStore;
    /**
     * Payload length of the frame being assembled, not counting the two header bytes; zero means
     * the next chunk starts a new frame.
     */
    private int packLength = 0;
    private byte[] recBuffer = new byte[512];
    /**
     * Number of payload bytes already copied into recBuffer for the current frame.
     */
    private int recUsed = 0;

    private BleDataProcessor(Builder builder) {
        listener = builder.listener;
        transactionStore = new TransactionDbManager(XMBRTLib.getContext());
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void processData(byte[] recData) {
        boolean firstPack = true;
        LogUtils.i(TAG, "包长度：" + recData.length + "data：" + HexUtil.toHexString(recData));
        if (packLength == 0) {
            // A chunk shorter than two bytes is dropped without changing any state, so the next
            // chunk is again read as a frame start.
            if (recData.length < 2) {
                LogUtils.d(TAG, "包长度不足");
                return;
            }
            // the first two bytes carry the total length, high byte first
            int lowByte = (recData[1] & 0xFF);
            int highByte = (recData[0] & 0xFF) * 256;
            // Example: header bytes 0x01 0x2C give 1*256 + 44 = 300 payload bytes.
            packLength = lowByte + highByte;
            LogUtils.d(TAG, "包长度：" + packLength);
            // Frames longer than the 512-byte buffer are rejected and the state is reset, so later
            // chunks are treated as new frames.
            if (packLength > recBuffer.length) {
                LogUtils.d(TAG, "包长度超出缓冲区：" + packLength);
                packLength = 0;
                return;
            }
        } else {
            LogUtils.d(TAG, "收剩下包长度");
            firstPack = false;
        }
        appendPacket(recData, recData.length, firstPack);
    }


    private void appendPacket(byte[] packet, int length, boolean isFirstPak) {
        int startIndex = 0;
        // A new frame clears the buffer, and copying skips the two length bytes.
        if (isFirstPak) {
            for (int i = 0; i < 512; i++) {
                recBuffer[i] = 0x00;
            }
            recUsed = 0;
            startIndex = 2;
        }

        // Keeps the copy loop from writing past the buffer; on overflow the partial frame is
        // discarded.
        if (length - startIndex > recBuffer.length - recUsed) {
            LogUtils.d("BleData","m_nRecUsed overflow m_nRecUsed=" + recUsed + "m_nPackLen=" + packLength);
            packLength = 0;
            recUsed = 0;
            return;
        }

        for (int i = startIndex; i < length; i++) {
            recBuffer[recUsed] = packet[i];
            recUsed++;
        }

        // Only an exact match completes the frame; the whole 512-byte buffer is passed on, with
        // its unused tail left at zero.
        if (recUsed == packLength) {
            LogUtils.d("BleData","m_nRecUsed== m_nPackLen =" + recUsed + "m_nPackLen=" + packLength);
            packLength = 0;
            // 数据收取完毕
            dispatchPacket(recBuffer);
        } else {
            // 数据没有收取完毕
            LogUtils.d("BleData","m_nRecUsed<>m_nPackLen  m_nRecUsed=" + recUsed + "m_nPackLen=" + packLength);
        }
    }

    private void dispatchPacket(byte[] packet) {

        LogUtils.d(TAG, "transProcessing begin");
        TransactionBean transactionBean = new TransactionBean();

        transactionBean.setIntFlag(packet[0]);

        // The first payload byte selects the handling; bytes other than 0x21 and 0x23 are ignored.
        switch (packet[0]) {
            case 0x21:
                LogUtils.d(TAG, "BleData 21");
                transactionBean = TransactionCodec.decode(transactionBean, packet);

                // A null transaction type throws NullPointerException here; types other than 6A,
                // 6B and 6C get no listener callback but are still answered below.
                switch (Objects.requireNonNull(transactionBean.getStrTransType())) {
                    case "6A":
                        LogUtils.i(TAG, "transProcessing 6A: " + transactionBean);
                        transactionStore.saveTransaction(transactionBean);
                        listener.onEnter(transactionBean);
                        break;
                    case "6B":
                        LogUtils.i(TAG, "transProcessing 6B: " + transactionBean);
                        transactionStore.saveTransaction(transactionBean);
                        listener.onExit(transactionBean);
                        break;
                    // 6C goes to the listener without being saved to the store.
                    case "6C":
                        LogUtils.i(TAG, "transProcessing 6C: " + transactionBean);
                        listener.onBom(transactionBean);
                        break;
                }

                // Every 0x21 frame is answered with the store's current timestamp and the frame's
                // second payload byte.
                listener.onSend(TransactionCodec.buildReply(transactionStore.currentTimestamp(), packet[1]));

                break;
            case 0x23:

                LogUtils.d(TAG, "BleData 23");

                // The ack is built twice: once to check it for null, which reports error 1001, and
                // again to send it.
                if (TransactionCodec.buildAck() == null) {
                    LogUtils.d(TAG, "DATA_PROCESS_ENCRYPTION_FAILED");
                    listener.onProcessError(1001);
                } else {
                    listener.onSend(TransactionCodec.buildAck());
                }

                break;

            default:
                break;
        }
    }

    public static class Builder {
        private OnDataProcessListener listener;

        private Builder() { }

        /**
         * Returns the builder for chaining; build hands this listener to the new processor.
         */
        public Builder setListener(OnDataProcessListener listener) {
            this.listener = listener;
            return this;
        }

        public BleDataProcessor build() {
            return new BleDataProcessor(this);
        }
    }


}
