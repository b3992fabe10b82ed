/*
 * A Serializable value object, so a tag can travel in an Intent extra or a Bundle; its three
 * strings are set only by the constructor and have no setters.
 */
package com.app.shanghai.library.widget.tag;

import java.io.Serializable;

/**
 * One tag of a {@link TagListView}: an id, the title shown and the content it stands for (e.g. a
 * place's "longitude,latitude").
 */
public class LabelTag implements Serializable {

    private String id;
    private String title;
    private String content;

    public LabelTag(String id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
