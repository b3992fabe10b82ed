// Stand-in for the H5 container's event filter: the actions a plugin asks to receive.
package com.alipay.mobile.h5container.api;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class H5EventFilter {
    private final Set<String> actions = new LinkedHashSet<>();

    public void addAction(String action) {
        actions.add(action);
    }

    public void setEventsList(List<String> events) {
        actions.clear();
        actions.addAll(events);
    }

    public boolean hasAction(String action) {
        return actions.contains(action);
    }
}
