/*
 * Names, by suggestionId, the feedback entry whose details are fetched.
 */
package com.app.shanghai.metro.input;

/**
 * 意见详情入参
 */
public class GetSuggestionDetails {
    public String suggestionId;

    public GetSuggestionDetails() {
    }

    public GetSuggestionDetails(String suggestionId) {
        this.suggestionId = suggestionId;
    }
}
