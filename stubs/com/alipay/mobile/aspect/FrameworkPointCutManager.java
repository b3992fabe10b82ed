// Stand-in for the mPaaS aspect manager: keeps the advice registered for each point cut. The host
// stand-in starts no micro applications, so no point cut is ever reached.
package com.alipay.mobile.aspect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FrameworkPointCutManager {
    private static final FrameworkPointCutManager INSTANCE = new FrameworkPointCutManager();
    private final Map<String, List<Object>> advices = new LinkedHashMap<>();

    private FrameworkPointCutManager() {
    }

    public static FrameworkPointCutManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerPointCutAdvice(String pointCut, Object advice) {
        List<Object> list = advices.get(pointCut);
        if (list == null) {
            list = new ArrayList<>();
            advices.put(pointCut, list);
        }
        list.add(advice);
    }
}
