// Stand-in for the H5 container's provider type of the preset offline apps; the container stand-in keeps it in
// its provider registry and asks nothing of it.
package com.alipay.mobile.nebula.provider;

public interface H5AppCenterPresetProvider {
}
