/*
 * One string, type, selecting which feedback kinds are listed.
 */
package com.app.shanghai.metro.input;

/**
 * 意见类型入参
 */
public class GetSuggestionKinds {
    public String type;

    public GetSuggestionKinds() {
    }

    public GetSuggestionKinds(String type) {
        this.type = type;
    }
}
