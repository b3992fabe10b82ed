// Stand-in for the H5 container's provider type of the offline-app information; the container stand-in keeps it in
// its provider registry and asks nothing of it.
package com.alipay.mobile.nebula.provider;

public interface H5AppProvider {
}
