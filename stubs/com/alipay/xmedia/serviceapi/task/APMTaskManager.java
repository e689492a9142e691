// Stands in for the multimedia SDK's task manager service (com.alipay.xmedia.serviceapi.task.APMTaskManager).
package com.alipay.xmedia.serviceapi.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class APMTaskManager {
    /**
     * A scheduler of its own: one thread named after it.
     */
    public ExecutorService createTaskScheduler(final String name, Object config) {
        return Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, name));
    }
}
