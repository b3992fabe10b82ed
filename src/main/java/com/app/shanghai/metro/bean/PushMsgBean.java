/*
 * Plain mutable holder for one message, Serializable so it can be passed whole as an Intent or
 * Bundle extra.
 */
package com.app.shanghai.metro.bean;

import java.io.Serializable;

/**
 * A pushed message, or a reminder the app posts itself: url is opened when it is tapped.
 */
public class PushMsgBean implements Serializable {
    private String id;
    private String title;
    private String content;
    private String url;

    /**
     * Every field starts null and stays null until its setter runs; nothing here requires url to
     * be set before the message is used.
     */
    public PushMsgBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
