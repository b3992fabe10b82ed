// Stand-in for the mPaaS task-schedule service: one shared thread pool per schedule type.
package com.alipay.mobile.framework.service.common;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskScheduleService {
    public enum ScheduleType {
        NORMAL, IO, URGENT
    }

    private final Map<ScheduleType, ExecutorService> executors = new EnumMap<>(ScheduleType.class);

    public synchronized ExecutorService acquireExecutor(ScheduleType type) {
        ExecutorService executor = executors.get(type);
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
            executors.put(type, executor);
        }
        return executor;
    }
}
