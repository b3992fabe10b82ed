/*
 * Renaming a constant changes the resource type it is looked up under.
 */
package com.app.shanghai.metro.enums;

/**
 * Android resource types looked up by name; each constant is spelled as the resource type.
 */
public enum ResType {
    mipmap,
    drawable,
    color,
    string,
    layout,
    id
}
