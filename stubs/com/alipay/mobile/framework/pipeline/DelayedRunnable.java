// Stand-in for the mPaaS framework's com.alipay.mobile.framework.pipeline.DelayedRunnable (not served): a pipeline task that runs its target when its turn comes.
package com.alipay.mobile.framework.pipeline;

public class DelayedRunnable implements Runnable {
    protected final Runnable target;

    public DelayedRunnable(Runnable target) {
        this.target = target;
    }

    @Override
    public void run() {
        if (target != null) {
            target.run();
        }
    }
}
