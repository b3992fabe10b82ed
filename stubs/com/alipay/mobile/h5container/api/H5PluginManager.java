// Stand-in for the H5 container's plugin manager of one page: holds the plugins with the actions
// each asked for and hands each event on to them.
package com.alipay.mobile.h5container.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class H5PluginManager {
    private final Map<H5Plugin, H5EventFilter> plugins = new LinkedHashMap<>();

    public void register(H5Plugin plugin) {
        H5EventFilter filter = new H5EventFilter();
        plugin.onPrepare(filter);
        plugins.put(plugin, filter);
    }

    public void register(List<H5Plugin> list) {
        for (H5Plugin plugin : list) {
            register(plugin);
        }
    }

    /** Returns true when a plugin intercepted or handled the event. */
    public boolean dispatch(H5Event event, H5BridgeContext context) {
        List<H5Plugin> targets = new ArrayList<>();
        for (Map.Entry<H5Plugin, H5EventFilter> entry : plugins.entrySet()) {
            if (entry.getValue().hasAction(event.getAction())) {
                targets.add(entry.getKey());
            }
        }
        for (H5Plugin plugin : targets) {
            if (plugin.interceptEvent(event, context)) {
                return true;
            }
        }
        for (H5Plugin plugin : targets) {
            if (plugin.handleEvent(event, context)) {
                return true;
            }
        }
        return false;
    }
}
