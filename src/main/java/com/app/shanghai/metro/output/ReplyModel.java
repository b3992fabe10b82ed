/*
 * Serializable reply to one piece of feedback: its kind, the reply text and the reply date as a
 * string.
 */
package com.app.shanghai.metro.output;

import java.io.Serializable;

/**
 * 意见回复
 */
public class ReplyModel implements Serializable {
    public String kindId;
    public String kindName;
    public String replyContent;
    public String replyDate;

    public ReplyModel() {
    }
}
