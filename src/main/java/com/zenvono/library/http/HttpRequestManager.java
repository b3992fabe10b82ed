package com.zenvono.library.http;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zenvono.library.log.AppLogger;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Posts a form to the library's server on a worker thread and hands the JSON answer to the
 * handler as msg.obj (null when the call or the parse fails).
 * The system property "zenvono.base.url" (e.g. http://127.0.0.1:8080) replaces the scheme and
 * host of every URL, so a run or a test can point the calls at a server of its own.
 */
public class HttpRequestManager {
    public static final String BASE_URL_PROPERTY = "zenvono.base.url";
    private static volatile HttpRequestManager instance;

    public static HttpRequestManager getInstance() {
        if (instance == null) {
            synchronized (HttpRequestManager.class) {
                if (instance == null) {
                    instance = new HttpRequestManager();
                }
            }
        }
        return instance;
    }

    public static String resolve(String url) {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            return url;
        }
        int start = url.indexOf("://");
        int path = start < 0 ? -1 : url.indexOf('/', start + 3);
        String rest = path < 0 ? "" : url.substring(path);
        return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + rest;
    }

    public void request(Context context, final String url, final Map<String, String> params, final Handler handler) {
        new Thread(() -> {
            JSONObject result = null;
            try {
                result = new JSONObject(post(resolve(url), params));
            } catch (Exception e) {
                AppLogger.error("HttpRequestManager", "request failed: " + e.getMessage());
            }
            Message msg = handler.obtainMessage();
            msg.obj = result;
            handler.sendMessage(msg);
        }, "zenvono-http").start();
    }

    private static String post(String url, Map<String, String> params) throws Exception {
        StringBuilder form = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + conn.getResponseCode());
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) > 0) {
                    buf.write(chunk, 0, n);
                }
                return buf.toString("UTF-8");
            }
        } finally {
            conn.disconnect();
        }
    }
}
