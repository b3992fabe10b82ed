/*
 * Both answers are constant between calls; the set from Collections.emptySet is immutable.
 */
package com.app.shanghai.metro.h5;

import com.alipay.mobile.nebula.provider.H5AppCenterPresetProvider;

import java.util.Collections;
import java.util.Set;

/**
 * The H5 apps preset in the package: this app ships none, so every app is fetched online.
 */
public class PresetAppCenterProvider implements H5AppCenterPresetProvider {

    public Set<String> getEnableDegradeApp() {
        // A caller that adds to this set gets UnsupportedOperationException.
        return Collections.emptySet();
    }

    public String getTinyCommonApp() {
        return "";
    }
}
