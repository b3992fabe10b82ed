/*
 * Plain key/value pair with an optional tag; toString gives the value, so anything that shows the
 * object through toString displays the value rather than the key.
 */
package com.app.shanghai.metro.bean;

/**
 * A picker entry: value is shown, key is what is sent; tag carries anything else the screen needs.
 */
public class CodeBean {
    private String key;
    private String value;
    private String tag;

    public CodeBean() {
    }

    public CodeBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // Null when no value was set, since the field is returned as it stands.
        return value;
    }
}
