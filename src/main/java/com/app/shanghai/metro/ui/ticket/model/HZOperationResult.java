/*
 * Serializable data holder for one string: the getter and setter pass result through unchanged,
 * with no parsing or checking, so splitting it is left to the code that reads it.
 */
package com.app.shanghai.metro.ui.ticket.model;

import java.io.Serializable;

/**
 * The JSON nested in a bus-card authorisation result: its "result" member is the query string of
 * key=value pairs (auth_code, user_id...) that the callers split.
 */
public class HZOperationResult implements Serializable {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
