/*
 * Builder for a single request: the add methods fill fields, then post sends the body
 * asynchronously and the OkHttp callbacks route the outcome into Result. Headers and parameters
 * stay in the instance, so a second post resends everything added so far.
 */
package com.pelvovo.qrcodesdk.util.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pelvovo.qrcodesdk.QRCode;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One JSON POST to the code service with QRCode.okHttpClient. The answer is
 * {"Code":0,"Data":{...},"Message":""}: Code 0 hands Data to Result.ok, any other code goes to
 * Result.error with the message; a network or parse failure is code -1. Results come on the main
 * thread.
 */
public class HttpUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Bound to the main looper, so ok and error run there whatever thread OkHttp calls back on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String url;
    /**
     * Insertion order is kept; adding a name again replaces its earlier value.
     */
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final JSONObject body = new JSONObject();
    private Result result;

    public interface Result {
        void error(int code, String message);

        void ok(Object object);
    }

    /**
     * The arguments are not used; all state comes from the builder calls.
     */
    public HttpUtil(QRCode qrCode, Context context) {
    }

    public HttpUtil addUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpUtil addHeader(String name, String value) {
        // A null value is sent as an empty header value.
        headers.put(name, value == null ? "" : value);
        return this;
    }

    public HttpUtil addParameter(String name, Object value) {
        try {
            // org.json removes the name when value is null; a put that throws JSONException, such
            // as one with a non-finite double, leaves the parameter out without notice.
            body.put(name, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public HttpUtil addResult(Result result) {
        this.result = result;
        return this;
    }

    public void post() {
        // url must be set first; the body is serialized here, so parameters added after post are
        // not sent.
        Request.Builder request = new Request.Builder().url(url).post(RequestBody.create(JSON, body.toString()));
        for (Map.Entry<String, String> h : headers.entrySet()) {
            request.header(h.getKey(), h.getValue());
        }
        QRCode.okHttpClient.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A null exception message arrives as the text null.
                deliverError(-1, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String text = response.body() == null ? "" : response.body().string();
                    // The body is read before the status check; any non-2xx status becomes code
                    // -1, e.g. status 503 gives message HTTP 503.
                    if (!response.isSuccessful()) {
                        deliverError(-1, "HTTP " + response.code());
                        return;
                    }
                    JSONObject json = new JSONObject(text);
                    // A missing or non-integer Code throws JSONException and is reported as -1.
                    int code = json.getInt("Code");
                    if (code == 0) {
                        // opt gives null when Data is absent and JSONObject.NULL when it is JSON
                        // null, so ok can receive either.
                        Object data = json.opt("Data");
                        handler.post(() -> {
                            if (result != null) result.ok(data);
                        });
                    } else {
                        // A missing Message gives an empty string.
                        deliverError(code, json.optString("Message"));
                    }
                } catch (IOException | JSONException e) {
                    deliverError(-1, String.valueOf(e.getMessage()));
                } finally {
                    // Closes the response on every path, including the early return and the
                    // exceptions.
                    response.close();
                }
            }
        });
    }

    private void deliverError(int code, String message) {
        handler.post(() -> {
            // result is read when the posted task runs; with no Result set, the outcome is
            // dropped.
            if (result != null) result.error(code, message);
        });
    }
}
