// Stand-in for the H5 container's provider of the public key that offline packages are checked
// with (this container loads no offline packages).
package com.alipay.mobile.nebula.provider;

public interface H5PublicRsaProvider {
    String getPublicRsa();
}
