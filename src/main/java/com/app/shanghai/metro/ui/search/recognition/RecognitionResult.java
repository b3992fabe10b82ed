/*
 * Parses one recognizer event's JSON in parse and exposes the fields read-only. parse never throws
 * for bad JSON: a failure yields an error result whose message carries the raw input, and fields
 * not present keep their defaults.
 */
package com.app.shanghai.metro.ui.search.recognition;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The params of one recognizer event: {"results_recognition":[...], "result_type":
 * "final_result" | "partial_result" | "nlu_result", "error":n, "sub_error":n, "desc":"..."}.
 * Missing fields keep empty defaults; an error is any non-zero "error".
 */
public class RecognitionResult {
    /**
     * Kept exactly as given, so callers can inspect the raw event.
     */
    private String origalJson;
    /**
     * getResults never returns null, but its entries can be null if parsing stopped partway
     * through the array.
     */
    private String[] results = new String[0];
    private String resultType = "";
    private int errorCode;
    private int subErrorCode;
    private String errorMessage = "";

    public static RecognitionResult parse(String jsonStr) {
        RecognitionResult result = new RecognitionResult();
        result.origalJson = jsonStr;
        try {
            JSONObject json = new JSONObject(jsonStr);
            // Absent numeric fields become 0, so isError is false for an event without "error".
            result.errorCode = json.optInt("error", 0);
            result.subErrorCode = json.optInt("sub_error", 0);
            result.errorMessage = json.optString("desc", "");
            result.resultType = json.optString("result_type", "");
            JSONArray array = json.optJSONArray("results_recognition");
            if (array != null) {
                // The array is sized first and then filled, so a failure inside the loop leaves
                // the later slots null.
                result.results = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    result.results[i] = array.getString(i);
                }
            }
        } catch (JSONException | NullPointerException e) {
            // Either exception sets error -1 and puts the raw input in the message; values read
            // before the failure, such as result_type, are kept.
            result.errorCode = -1;
            result.errorMessage = "bad result: " + jsonStr;
        }
        return result;
    }

    public String getOrigalJson() {
        return origalJson;
    }

    public String[] getResults() {
        return results;
    }

    public boolean isFinalResult() {
        return "final_result".equals(resultType);
    }

    public boolean isPartialResult() {
        return "partial_result".equals(resultType);
    }

    public boolean isPartialText() {
        return "nlu_result".equals(resultType);
    }

    /**
     * Any non-zero code counts, including the -1 that a parse failure sets.
     */
    public boolean isError() {
        return errorCode != 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getSubErrorCode() {
        return subErrorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
