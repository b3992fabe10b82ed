package com.neusoft.wzqr.wzqrsdk.data;

/**
 * A ride code's text and the time (seconds) it stops being valid.
 */
public class QRCodeContent {
    private final String content;
    private final Long timeInvalid;

    public QRCodeContent(String content, Long timeInvalid) {
        this.content = content;
        this.timeInvalid = timeInvalid;
    }

    public String getContent() {
        return content;
    }

    public Long getTimeInvalid() {
        return timeInvalid;
    }
}
