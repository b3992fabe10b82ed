/*
 * Holds a flat set of string values grouped into a splash entry, five numbered menu slots, a trip
 * entry, a ticket entry and a display rule. Each field has one plain getter and setter, with no
 * validation and no derived values. Every field starts as null, so a caller must expect null from
 * any getter whose setter was never called. All fields are Strings and the class implements
 * Serializable, so an instance can go through Java serialization as a whole.
 */
package com.app.shanghai.metro.spmodel;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class's members.
 * Adding, removing or retyping a field changes that value, and instances serialized before the
 * change then fail to read back with an InvalidClassException.
 */
public class PictureCacheModel implements Serializable {

    /**
     * Paired with splashClickUrl, but the two are set independently, so either one may be present
     * without the other.
     */
    private String splashPicturePath;

    /**
     * Each of the five menu slots is described by three fields indexed by the same digit: a Normal
     * value, a Pressed value and the matching men1Text to men5Text entry.
     */
    private String menu_1Normal;

    private String menu_1Pressed;

    private String menu_2Normal;

    private String menu_2Pressed;

    private String menu_3Normal;

    private String menu_3Pressed;

    private String menu_4Normal;

    private String menu_4Pressed;

    private String menu_5Normal;

    private String menu_5Pressed;

    private String splashClickUrl;

    private String tripPicture;

    private String tripClick;

    /**
     * The field and its accessors keep this exact spelling, getTicketPricutre and
     * setTicketPricutre. Java serialization matches fields by name, so renaming it breaks reading
     * of stored instances as well as every caller.
     */
    private String ticketPricutre;

    /**
     * Paired with ticketBgColorClicl. Both are plain strings, so no colour format is checked here
     * and any parsing is left to the reader.
     */
    private String ticketBgColor;

    private String ticketBgColorClicl;

    private String ticketPricutreClick;

    /**
     * Text counterpart of the menu_1 fields. It uses the men prefix rather than menu, and its
     * accessors follow that prefix as getMen1Text and setMen1Text.
     */
    private String men1Text;

    private String men2Text;

    private String men3Text;

    private String men4Text;

    private String men5Text;

    /**
     * Stored as an opaque string; nothing in this class interprets it.
     */
    private String displayRule;

    public PictureCacheModel() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public String getSplashPicturePath() {
        return splashPicturePath;
    }

    public void setSplashPicturePath(String splashPicturePath) {
        this.splashPicturePath = splashPicturePath;
    }

    public String getSplashClickUrl() {
        return splashClickUrl;
    }

    public void setSplashClickUrl(String splashClickUrl) {
        this.splashClickUrl = splashClickUrl;
    }

    public String getMenu_1Normal() {
        return menu_1Normal;
    }

    public void setMenu_1Normal(String menu_1Normal) {
        this.menu_1Normal = menu_1Normal;
    }

    public String getMenu_1Pressed() {
        return menu_1Pressed;
    }

    public void setMenu_1Pressed(String menu_1Pressed) {
        this.menu_1Pressed = menu_1Pressed;
    }

    public String getMenu_2Normal() {
        return menu_2Normal;
    }

    public void setMenu_2Normal(String menu_2Normal) {
        this.menu_2Normal = menu_2Normal;
    }

    public String getMenu_2Pressed() {
        return menu_2Pressed;
    }

    public void setMenu_2Pressed(String menu_2Pressed) {
        this.menu_2Pressed = menu_2Pressed;
    }

    public String getMenu_3Normal() {
        return menu_3Normal;
    }

    public void setMenu_3Normal(String menu_3Normal) {
        this.menu_3Normal = menu_3Normal;
    }

    public String getMenu_3Pressed() {
        return menu_3Pressed;
    }

    public void setMenu_3Pressed(String menu_3Pressed) {
        this.menu_3Pressed = menu_3Pressed;
    }

    public String getMenu_4Normal() {
        return menu_4Normal;
    }

    public void setMenu_4Normal(String menu_4Normal) {
        this.menu_4Normal = menu_4Normal;
    }

    public String getMenu_4Pressed() {
        return menu_4Pressed;
    }

    public void setMenu_4Pressed(String menu_4Pressed) {
        this.menu_4Pressed = menu_4Pressed;
    }

    public String getMenu_5Normal() {
        return menu_5Normal;
    }

    public void setMenu_5Normal(String menu_5Normal) {
        this.menu_5Normal = menu_5Normal;
    }

    public String getMenu_5Pressed() {
        return menu_5Pressed;
    }

    public void setMenu_5Pressed(String menu_5Pressed) {
        this.menu_5Pressed = menu_5Pressed;
    }

    public String getTripPicture() {
        return tripPicture;
    }

    public void setTripPicture(String tripPicture) {
        this.tripPicture = tripPicture;
    }

    public String getTicketPricutre() {
        return ticketPricutre;
    }

    public void setTicketPricutre(String ticketPricutre) {
        this.ticketPricutre = ticketPricutre;
    }

    public String getMen1Text() {
        return men1Text;
    }

    public void setMen1Text(String men1Text) {
        this.men1Text = men1Text;
    }

    public String getMen2Text() {
        return men2Text;
    }

    public void setMen2Text(String men2Text) {
        this.men2Text = men2Text;
    }

    public String getMen3Text() {
        return men3Text;
    }

    public void setMen3Text(String men3Text) {
        this.men3Text = men3Text;
    }

    public String getMen4Text() {
        return men4Text;
    }

    public void setMen4Text(String men4Text) {
        this.men4Text = men4Text;
    }

    public String getMen5Text() {
        return men5Text;
    }

    public void setMen5Text(String men5Text) {
        this.men5Text = men5Text;
    }

    public String getTicketBgColor() {
        return ticketBgColor;
    }

    public void setTicketBgColor(String ticketBgColor) {
        this.ticketBgColor = ticketBgColor;
    }

    public String getTripClick() {
        return tripClick;
    }

    public void setTripClick(String tripClick) {
        this.tripClick = tripClick;
    }

    public String getTicketPricutreClick() {
        return ticketPricutreClick;
    }

    public void setTicketPricutreClick(String ticketPricutreClick) {
        this.ticketPricutreClick = ticketPricutreClick;
    }

    /**
     * The accessor spelling follows the field, Clicl rather than Click, so callers must use this
     * exact name.
     */
    public String getTicketBgColorClicl() {
        return ticketBgColorClicl;
    }

    public void setTicketBgColorClicl(String ticketBgColorClicl) {
        this.ticketBgColorClicl = ticketBgColorClicl;
    }

    public String getDisplayRule() {
        return displayRule;
    }

    public void setDisplayRule(String displayRule) {
        this.displayRule = displayRule;
    }
}
