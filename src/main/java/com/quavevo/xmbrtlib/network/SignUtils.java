package com.quavevo.xmbrtlib.network;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request parameters with com.quavevo.xmbrtlib.util.ParamSigner.
 */
public class SignUtils {

    public static class ParamSigner {
        private final TreeMap<String, Object> params = new TreeMap<>();

        private ParamSigner() { }

        public static ParamSigner create() {
            return new ParamSigner();
        }

        public ParamSigner put(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public ParamSigner putAll(Map<String, ?> values) {
            params.putAll(values);
            return this;
        }

        public String sign() {
            return com.quavevo.xmbrtlib.util.ParamSigner.sign(params);
        }
    }
}
