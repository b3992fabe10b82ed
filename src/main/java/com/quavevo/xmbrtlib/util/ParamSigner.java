package com.quavevo.xmbrtlib.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signature of the order server: the non-empty parameters sorted by name, joined as
 * name=value&..., MD5 in upper-case hex.
 */
public class ParamSigner {

    public static String sign(Map<String, ?> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> e : new TreeMap<>(params).entrySet()) {
            if (e.getValue() == null || String.valueOf(e.getValue()).isEmpty()) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            return HexUtil.toHexString(md5);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {
        private final TreeMap<String, Object> params = new TreeMap<>();

        private Builder() { }

        public static Builder builder() {
            return new Builder();
        }

        public Builder add(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public String build() {
            return sign(params);
        }
    }
}
