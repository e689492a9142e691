// Stands in for the multimedia SDK's thread service (com.alipay.xmedia.common.biz.thread.TaskService).
package com.alipay.xmedia.common.biz.thread;

import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public enum TaskService {
    INS;

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private HandlerThread commonThread;

    public void execute(Runnable task) {
        executor.execute(task);
    }

    /**
     * The looper of one shared background thread, started on first use.
     */
    public synchronized Looper commonLooper() {
        if (commonThread == null) {
            commonThread = new HandlerThread("xmedia-common");
            commonThread.start();
        }
        return commonThread.getLooper();
    }
}
