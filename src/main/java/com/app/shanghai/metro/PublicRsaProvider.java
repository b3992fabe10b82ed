/*
 * Gives the H5 container a public RSA key through H5PublicRsaProvider, taking it from a constant
 * text literal.
 */
package com.app.shanghai.metro;

import com.alipay.mobile.nebula.provider.H5PublicRsaProvider;

class PublicRsaProvider implements H5PublicRsaProvider {
    final MockLauncherActivityAgent agent;

    PublicRsaProvider(MockLauncherActivityAgent agent) {
        this.agent = agent;

    }

    @Override
    public String getPublicRsa() {
        // Returns the same literal on every call with its embedded \n line breaks kept, so
        // replacing the key means editing this string.
        return "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAsMHXIh7qjKDBucpHJcUe\n" +
                "J3cAjzOr357V+WnZqBJcMsnZW5Ql7iPatc7UTwtzte59mCElvZN9ggxGQ9MVG3Hh\n" +
                "ysZpr2jD4XScUKUST6phMd5uTEiHH560YOo5Snojwv+hJTi6TfAp/VNCEjvJxxHl\n" +
                "C0SLwBcFgcABoTfu9eufw5nUYoWetIyvmaWra2DDNKH2Vq3q3CHoGDoGwooRxgyM\n" +
                "IysaJcpBhZlkscK8FtF+ESh0VaeESAnqCnSV6E5x9aGthevhocnRQmJC5R3s8snL\n" +
                "32s93quAfw5WnvlEjtdgWChHGUj96cd8GBp4OXxmJ9tpnkM0cotoFRSg52A5jZKy\n" +
                "cQIDAQAB";
    }
}
